package com.biz.eisp.base.attachment.controller;

import com.biz.eisp.attachment.entity.KnlAttachmentEntity;
import com.biz.eisp.attachment.vo.KnlAttachmentVo;
import com.biz.eisp.base.attachment.service.KnlAttachmentService;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposes attachment endpoints that delegate to KnlAttachmentService. They replace all attachments
 * of a business key from a JSON list, delete one attachment by id, list attachments by an optional
 * key, and page attachments by key. Each endpoint returns AjaxJson or DataGrid. Only deletion
 * turns failures into a message; the other methods let service exceptions propagate.
 */
@RestController
@RequestMapping("/knlAttachmentController")
public class KnlAttachmentController {
    @Autowired
    private KnlAttachmentService knlAttachmentService;

    @RequestMapping("uploadKnlAttachment")
    @ResponseBody
    public AjaxJson uploadKnlAttachment(String fileJson,String businessKey) {
        AjaxJson j = new AjaxJson();
        // This replaces rather than appends: the service first removes every attachment of the
        // key, so an empty or missing fileJson clears them all. The returned AjaxJson keeps its
        // defaults.
        knlAttachmentService.saveFiles(fileJson,businessKey);
        return j;
    }

    /**
     * 附件删除
     * @param id
     * @return
     */
    @ResponseBody
    @RequestMapping("deletefile")
    public AjaxJson deletefile(String id) {
        AjaxJson j = new AjaxJson();
        try {
            // A false result means no row matched the id, and it is reported the same way as an
            // exception.
            boolean success = knlAttachmentService.delete(id);
            if(!success){
                j.setSuccess(false);
                j.setMsg("删除失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg("删除失败");
        }
        return j;
    }

    @PostMapping("getKnlAttachmentList")
    public AjaxJson<KnlAttachmentEntity> getKnlAttachmentList(@RequestBody KnlAttachmentVo attachmentVo){
        // The entities go into the list field, not page info. The vo must arrive as a JSON body,
        // and a vo without a business key returns every attachment.
        AjaxJson<KnlAttachmentEntity> ajaxJson = new AjaxJson<>();
        List<KnlAttachmentEntity> knlAttachmentEntities = knlAttachmentService.getKnlAttachmentList(attachmentVo);
        ajaxJson.setList(knlAttachmentEntities);
        return ajaxJson;
    }

    @RequestMapping("findAttachmentList")
    public DataGrid findAttachmentList(String businessKey,HttpServletRequest request){
        // Paging comes from the request parameters. A blank key is swapped for a placeholder by
        // the service, so it does not match all rows.
        Page page = new EuPage(request);
        PageInfo<KnlAttachmentEntity> list  = knlAttachmentService.findAttachmentList(businessKey,page);
        return new DataGrid(list);
    }
}
