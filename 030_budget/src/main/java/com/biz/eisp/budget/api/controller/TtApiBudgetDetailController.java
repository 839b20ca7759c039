/*
 * REST endpoints for reimbursement budget details. Each one hands its request straight to the
 * budget detail service, which does all the work: saving, rolling back and releasing budget usage,
 * and looking up detail rows. The controller keeps no state of its own, so it adds no rules about
 * the order in which the endpoints are called.
 */
package com.biz.eisp.budget.api.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.pojo.glob.vo.FeeUseBudgutParam;
import com.biz.eisp.budget.used.entity.TtBudgutDetailEntity;
import com.biz.eisp.budget.used.service.TtBudgutDetailService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p/> 类描述：预算明细控制层
 */
@RequestMapping("ttApiBudgetDetailController")
@RestController
public class TtApiBudgetDetailController {
    /**
     * Single service that every endpoint in this controller delegates to.
     */
    @Autowired
    private TtBudgutDetailService ttBudgutDetailService;

    /**
     * 保存报销使用的预算明细
     *
     * @param feeUseBudgutParam 报销业务参数
     * @return AjaxJson 返回处理结果
     */
    @PostMapping("saveFeeBudgutDetail")
    public AjaxJson saveFeeBudgutDetail(@RequestBody FeeUseBudgutParam feeUseBudgutParam) {
        // The service builds the whole AjaxJson response, so success flags and messages come from
        // the service and are returned unchanged.
        AjaxJson ajaxJson = ttBudgutDetailService.saveFeeBudgutDetail(feeUseBudgutParam);
        return ajaxJson;
    }

    /**
     * 撤回已提交的预算
     *
     * @param feeUseBudgutParam 报销业务参数
     * @return AjaxJson 返回处理结果
     */
    @PostMapping("rollBackFeeBudgutDetail")
    public AjaxJson rollBackFeeBudgutDetail(@RequestBody FeeUseBudgutParam feeUseBudgutParam) {
        // As with saving, the rollback result object comes entirely from the service.
        AjaxJson ajaxJson = ttBudgutDetailService.rollBackFeeBudgutDetail(feeUseBudgutParam);
        return ajaxJson;
    }

    /**
     * 报销同步实际使用
     *
     * @param feeUseBudgutParams 报销业务参数集合
     * @return AjaxJson 返回处理结果
     */
    @PostMapping("releaseFeeBudgutDetail")
    public AjaxJson releaseFeeBudgutDetail(@RequestBody List<FeeUseBudgutParam> feeUseBudgutParams) {
        // The release service call returns nothing, so this fresh AjaxJson is sent back with only
        // its own defaults. An exception thrown during the release is not caught here and leaves
        // the method.
        AjaxJson ajaxJson = new AjaxJson();
        ttBudgutDetailService.releaseFeeBudgutDetail(feeUseBudgutParams);
        return ajaxJson;
    }

    /**
     * 根据业务编码、附属编码和费用类型编码查询预算明细
     *
     * @param businessCode         业务ID
     * @param businessCodeAttached 附属ID
     * @param typeCode             费用类型编码
     * @return AjaxJson 返回结果
     * @see TtBudgutDetailService#getMaiListByParam(String, String, String)
     */
    @GetMapping("getMaiListByParam")
    public AjaxJson getMaiListByParam(@RequestParam("businessCode") String businessCode,
        @RequestParam("businessCodeAttached") String businessCodeAttached, @RequestParam("typeCode") String typeCode) {
        // The matching detail rows are returned in the response's list field, not in objList.
        AjaxJson ajaxJson = new AjaxJson();
        List<TtBudgutDetailEntity> list =
            ttBudgutDetailService.getMaiListByParam(businessCode, businessCodeAttached, typeCode);
        ajaxJson.setList(list);
        return ajaxJson;
    }

}
