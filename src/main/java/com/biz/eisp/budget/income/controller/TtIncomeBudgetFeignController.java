package com.biz.eisp.budget.income.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.income.entity.TtIncomeBudgetEntity;
import com.biz.eisp.budget.income.service.TtIncomeBudgetService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * The income budget lookup that TtIncomeBudgetFeign calls, beside the page controller of the same path.
 */
@RestController
@RequestMapping("/ttIncomeBudgetController")
public class TtIncomeBudgetFeignController {

    @Autowired
    private TtIncomeBudgetService ttIncomeBudgetService;

    /**
     * The income budget of this id or budget code in obj (null when there is none).
     */
    @GetMapping("getEntity")
    public AjaxJson<TtIncomeBudgetEntity> getEntity(@RequestParam(value = "id", required = false) String id,
            @RequestParam(value = "budgetCode", required = false) String budgetCode) {
        // Mapping and parameter names must match what TtIncomeBudgetFeign sends: getEntity with
        // optional id and budgetCode.
        AjaxJson<TtIncomeBudgetEntity> ajaxJson = new AjaxJson<>();
        // Only obj is set; success and message stay as a new AjaxJson has them, even when nothing
        // matches.
        ajaxJson.setObj(ttIncomeBudgetService.getEntity(id, budgetCode));
        return ajaxJson;
    }
}
