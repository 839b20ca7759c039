/*
 * Serves form configurations over HTTP: a paged list, a lookup of enabled configs by funcid, save
 * or update, delete, and a check that form tags are unique. getEnableConfigByFuncid combines the
 * form configs with table configs, using a funcid derived by FuncIdBuilder when a business type is
 * given. Errors in delete and in validation are caught and reported in the response, not thrown.
 */
package com.biz.eisp.base.configure.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.jsonmodel.ValidForm;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.OConvertUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.configure.service.KnlFormConfigService;
import com.biz.eisp.base.configure.service.KnlTableConfigService;
import com.biz.eisp.configure.entity.KnlFormConfigEntity;
import com.biz.eisp.configure.entity.KnlTableConfigEntity;
import com.biz.eisp.configure.vo.FormTableVo;
import com.biz.eisp.configure.vo.KnlFormConfigVo;
import com.biz.eisp.configure.vo.KnlTableConfigVo;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.tk.utils.BeanCopyUtils;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 页面菜单配置
 *
 */

@Api(value = "页面菜单配置", tags = "页面菜单配置")
@RestController
@RequestMapping("/knlFormConfigController")
public class KnlFormConfigController {

    /**
     * Declared but not written to by any method here.
     */
    private static final Logger log = LoggerFactory.getLogger(KnlFormConfigController.class);

    @Autowired
    private KnlFormConfigService knlFormConfigService;

    @Autowired
    private KnlTableConfigService knlTableConfigService;

    @RequestMapping("findKnlFormConfigPage")
    public DataGrid findKnlFormConfigPage(HttpServletRequest request, KnlFormConfigVo vo) {

        // Paging parameters are taken from the request.
        Page page = new EuPage(request);

        PageInfo<KnlFormConfigVo> knlFormConfigVoPageInfo = knlFormConfigService.findKnlFormConfigPage(vo, page);

        if (knlFormConfigVoPageInfo != null) {
            return new DataGrid(knlFormConfigVoPageInfo);
        }

        // A null page result still yields an empty grid carrying the requested page, so the client
        // always gets a grid.
        return new DataGrid(new ArrayList<KnlFormConfigVo>(), page);
    }



    /**
     * 根据function id 查询 启用的配置
     *
     * @param funcid    function id
     * @param bizType  业务类型
     * @return form 表单配置
     */
    @ApiOperation("根据function id 查询 启用的配置")
    @GetMapping("getEnableConfigByFuncid")
    public AjaxJson<FormTableVo> getEnableConfigByFuncid(String funcid, String bizType) {

        // The response object is set before the table configs are filled in. Because dataVo is the
        // same instance, the later setTableConfig still appears in the response.
        AjaxJson<FormTableVo> data = new AjaxJson<>();
        List<KnlFormConfigEntity> entitys = knlFormConfigService.getEnableConfigByFuncid(funcid);

        FormTableVo dataVo = new FormTableVo();
        dataVo.setFormConfig(BeanCopyUtils.copyToBeanList(entitys, KnlFormConfigVo.class));

        data.setObj(dataVo);

        // 如果查询的是某个业务表单配置，则还需要查询其表格配置
        if (StringUtil.isNotBlank(bizType)) {

            // The table configs are looked up under the derived funcid, not the form's own.
            // Example: funcid "F1" with the PRICE code is looked up as "F1_ttActPriceForm".
            List<KnlTableConfigEntity> tableConfigs = this.knlTableConfigService.getEnableConfigByFuncid(FuncIdBuilder.buildFuncId(funcid, bizType));
            dataVo.setTableConfig(BeanCopyUtils.copyToBeanList(tableConfigs, KnlTableConfigVo.class));

        } else {
            // Without a business type, an empty list is sent in place of table configs, so the
            // field is never null in the response.
            dataVo.setTableConfig(Lists.newArrayList());
        }

        return data;
    }



    @RequestMapping("saveOrUpdate")
    public AjaxJson saveOrUpdate(KnlFormConfigVo vo) {

        AjaxJson ajaxJson = new AjaxJson();

        // Without a function id, the method returns with an error message and saves nothing.
        if (StringUtil.isEmpty(vo.getFunctionId())) {
            ajaxJson.setErrMsg("参数错误");
            return ajaxJson;
        }

        // A blank or whitespace-only id is treated as a new record.
        if (StringUtils.isNotBlank(vo.getId())) {
            knlFormConfigService.update(vo);
        } else {
            knlFormConfigService.save(vo);
        }

        return ajaxJson;
    }

    @RequestMapping("deleteFormConfig")
    public AjaxJson deleteFormConfig(String ids) {

        AjaxJson j = new AjaxJson();
        try {
            // A false result and a thrown exception both end as success false with the same
            // message.
            if (!knlFormConfigService.delete(ids)) {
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


    /**
     * @return 表单标签校验结构
     */
    @RequestMapping("validateFormTags")
    public ValidForm validateFormTags(HttpServletRequest request, String id) {
        // The tags to check come from the request parameter "param". The id is passed along with
        // them to the lookup.
        String param = OConvertUtils.getString(request.getParameter("param"));
        ValidForm validForm = new ValidForm();
        try {
            KnlFormConfigVo vo = new KnlFormConfigVo();
            vo.setFormTags(param);
            vo.setId(id);
            List<KnlFormConfigEntity> list = knlFormConfigService.getKnlFormConfigEntity(vo);
            // Status "n" marks the tags as taken. Otherwise the default ValidForm is returned. An
            // exception is printed and also returns the default.
            if (CollectionUtil.listNotEmptyNotSizeZero(list)){
                validForm.setStatus("n");
                validForm.setInfo("标签已存在");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return validForm;
    }

}
