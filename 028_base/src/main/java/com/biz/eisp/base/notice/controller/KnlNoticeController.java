/*
 * Serves the notice admin endpoints: a paged notice list with read statistics, a combined
 * create-or-edit action, and delete. The list call gets one page of notices from KnlNoticeService.
 * It then asks KnlNoticeReadService for the read records of just those notice ids in a single
 * query and counts them per notice in memory. Save and delete wrap their service calls and turn
 * any exception into a failure AjaxJson instead of letting it propagate.
 */
package com.biz.eisp.base.notice.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.notice.service.KnlNoticeReadService;
import com.biz.eisp.base.notice.service.KnlNoticeService;
import com.biz.eisp.base.pojo.glob.vo.BaseVo;
import com.biz.eisp.notice.entity.KnlNoticeReadEntity;
import com.biz.eisp.notice.vo.KnlNoticeVo;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/knlNoticeController")
public class KnlNoticeController {

    @Autowired
    private KnlNoticeService knlNoticeService;
    @Autowired
    private KnlNoticeReadService knlNoticeReadService;

    @RequestMapping("findKnlNoticePage")
    @ResponseBody
    public DataGrid findKnlNoticePage(HttpServletRequest request, KnlNoticeVo vo) {
        // Paging parameters come from the request, and the same Page drives both the query and the
        // empty-result fallback below.
        Page page = new EuPage(request);
        PageInfo<KnlNoticeVo> knlNoticeVoPageInfo = knlNoticeService.findKnlNoticePage(vo, page);
        // Only the ids on the current page are collected, so the read lookup is bounded by page
        // size. An empty page gives an empty id list, which the read service answers without
        // querying.
        List<String> noticeIds = knlNoticeVoPageInfo.getList().stream().map(BaseVo::getId).collect(Collectors.toList());
        // Grouping by notice id turns the flat read records into a lookup table, so each notice
        // finds its own records without another query.
        Map<String, List<KnlNoticeReadEntity>> knlNoticeReadEntitiesMap = knlNoticeReadService.getListByNoticeIds(noticeIds).stream().collect(Collectors.groupingBy(KnlNoticeReadEntity::getNoticeId));
        if (knlNoticeVoPageInfo != null) {
            for (KnlNoticeVo noticeVo : knlNoticeVoPageInfo.getList()) {
                List<KnlNoticeReadEntity> knlNoticeReadEntities = knlNoticeReadEntitiesMap.get(noticeVo.getId());
                if (knlNoticeReadEntities != null && knlNoticeReadEntities.size() > 0) {
                    // visitNum counts every read record, while readUserNum counts distinct user
                    // names. For example, records by u1, u1 and u2 give 3 and 2.
                    noticeVo.setVisitNum(knlNoticeReadEntities.size());
                    Set<String> readusers = knlNoticeReadEntities.stream().map(KnlNoticeReadEntity::getUserName).collect(Collectors.toSet());
                    noticeVo.setReadUserNum(readusers.size());
                } else {
                    // Notices with no read records get explicit zeros for both counts.
                    noticeVo.setVisitNum(0);
                    noticeVo.setReadUserNum(0);
                }
            }
            return new DataGrid(knlNoticeVoPageInfo);
        }
        return new DataGrid(new ArrayList(), page);
    }

    /**
     * 新增或编辑
     *
     * @return
     */
    @RequestMapping("saveOrUpdate")
    @ResponseBody
    public AjaxJson saveOrUpdate(KnlNoticeVo vo) {
        AjaxJson j = new AjaxJson();
        try {
            // A non-blank id means an existing notice is edited; a missing or blank id creates a
            // new one.
            if (StringUtils.isNotBlank(vo.getId())) {
                knlNoticeService.update(vo);
            } else {
                knlNoticeService.save(vo);
            }
        } catch (Exception e) {
            // Failures are only printed and reported through the message and success flag. On
            // success the AjaxJson is returned exactly as constructed.
            e.printStackTrace();
            j.setMsg("操作失败！");
            j.setSuccess(false);
        }
        return j;
    }
    @ResponseBody
    @RequestMapping("deleteNotice")
    public AjaxJson deleteNotice(String ids){
        AjaxJson j = new AjaxJson();
        try {
            // The ids string is handed to the service unchanged. A false result, meaning no row
            // was deleted, is reported the same way as an exception.
            if(!knlNoticeService.delete(ids)){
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
}
