/*
 * Exposes a GET endpoint that fetches an organisation template part entity by id and returns it,
 * converted to a view object, inside an AjaxJson envelope.
 */
package com.biz.eisp.api;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.pay.template.entity.TdOrgTemplatePartEntity;
import com.biz.eisp.pay.template.vo.TdOrgTemplatePartVo;
import com.biz.eisp.template.service.TdOrgTemplatePartService;
import com.biz.eisp.template.transformer.TdOrgTemplatePartEntityToVo;

import io.swagger.annotations.Api;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "返利政策基础功能", description = "CRM-PAY 模块配置维护")
@RestController
@RequestMapping("/pay-api/tdApiOrgTemplatePartController")
public class TdApiOrgTemplatePartController {

    @Autowired
    private TdOrgTemplatePartService tdOrgTemplatePartService;
    
    
    /**
     * 根据id查询组织模块配置信息
     * @param id
     * @return
     */
    @GetMapping("/findTdOrgTemplatePartById")
    public AjaxJson<TdOrgTemplatePartVo> findTdOrgTemplatePartById(@RequestParam("id") String id){
        AjaxJson<TdOrgTemplatePartVo> ajaxJson = new AjaxJson<TdOrgTemplatePartVo>();
        // The id is required by @RequestParam, so Spring rejects a request without it before this
        // lookup runs.
        TdOrgTemplatePartEntity tdOrgTemplatePartEntity = tdOrgTemplatePartService.findTdOrgTemplatePartById(id);
        // The entity goes straight into a new TdOrgTemplatePartEntityToVo, so the client receives
        // the view object rather than the entity. Nothing catches exceptions here, so failures
        // surface through Spring's error handling.
        ajaxJson.setObj(new TdOrgTemplatePartEntityToVo().apply(tdOrgTemplatePartEntity));
        return ajaxJson;
    }
}
