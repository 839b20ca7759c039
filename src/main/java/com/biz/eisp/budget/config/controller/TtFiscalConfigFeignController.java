package com.biz.eisp.budget.config.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.config.entity.TtFiscalConfigEntity;
import com.biz.eisp.budget.config.service.TtFiscalConfigService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * The fiscal config lookup that TtFiscalConfigFeign calls, beside the page controller of the same path.
 */
@RestController
@RequestMapping("/ttFiscalConfigController")
public class TtFiscalConfigFeignController {

    @Autowired
    private TtFiscalConfigService ttFiscalConfigService;

    /**
     * The fiscal config of this id in obj (null when there is none).
     */
    @GetMapping("getEntity")
    public AjaxJson<TtFiscalConfigEntity> getEntity(@RequestParam(value = "id") String id) {
        // id is required, so a request without it is rejected before this runs. Only obj is set
        // here: a missing config comes back as a null obj, not as a failure.
        AjaxJson<TtFiscalConfigEntity> ajaxJson = new AjaxJson<>();
        ajaxJson.setObj(ttFiscalConfigService.getEntity(id));
        return ajaxJson;
    }
}
