/*
 * Exposes one GET endpoint. It fetches a form configuration by id from KnlFormConfigService and
 * wraps it in an AjaxJson envelope, the same pattern as the cache controller.
 */
package com.biz.eisp.base.api.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.configure.service.KnlFormConfigService;
import com.biz.eisp.configure.entity.KnlFormConfigEntity;

import io.swagger.annotations.Api;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "KERNEL基础功能", description = "CRM-BASE KERNEL基础功能")
@RestController
@RequestMapping("/kernel-api/knlApiFormConfiController")
public class KnlApiFormConfiController {

    @Autowired
    private KnlFormConfigService knlFormConfigService;

    @GetMapping("getKnlFormConfigEntity")
    public AjaxJson<KnlFormConfigEntity> getKnlFormConfigEntity(@RequestParam("id") String id) {
        AjaxJson<KnlFormConfigEntity> ajaxJson = new AjaxJson<>();
        // The entity is passed through as the service returns it. This method sets no failure flag
        // or message, so callers must check obj themselves.
        KnlFormConfigEntity knlFormConfigEntity = knlFormConfigService.getKnlFormConfigEntity(id);
        ajaxJson.setObj(knlFormConfigEntity);
        return ajaxJson;
    }
}
