/*
 * Receives the end-of-approval callbacks from the workflow engine, one POST endpoint per kind of
 * approval, and hands each JSON callback body to its own method on the activity service. All seven
 * handlers follow the same steps: build an empty response, call the service, and return the
 * response without setting a success flag or message. Any exception from the service call leaves
 * the handler before the response is returned.
 */
package com.biz.eisp.act.api.controller;

import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/ttApiActivitiController")
public class TtApiActivitiController {
    private static final Logger log = LoggerFactory.getLogger(TtApiActivitiController.class);
    @Autowired
    private TtActService ttActService;

    /**
     * 审批结束回调
     *
     * @param activitiCallBackVo
     * @return
     */
    @PostMapping(value = "doQuotaActCallBackEnd")
    public AjaxJson doQuotaActCallBackEnd(@RequestBody ActivitiCallBackVo activitiCallBackVo) {
        // The response is created before the service call and never changed, so every callback
        // that completes normally gets the same default body.
        AjaxJson ajaxJson = new AjaxJson();
        ttActService.doQuotaBpmStatus(activitiCallBackVo);
        return ajaxJson;
    }

    /**
     * 部门费用审批完成回调更新费用
     *
     * @param activitiCallBackVo
     * @return
     */
    @PostMapping(value = "doDepartCostCallBackEnd")
    public AjaxJson doDepartCostCallBackEnd(@RequestBody ActivitiCallBackVo activitiCallBackVo) {
        AjaxJson ajaxJson = new AjaxJson();
        // Same steps as the quota callback; only the service method differs, so the URL path alone
        // decides which update runs.
        ttActService.doDepartCostCallBackEnd(activitiCallBackVo);
        return ajaxJson;
    }

    /**
     * 活动申请审批结束回调
     *
     * @param activitiCallBackVo
     * @return
     */
    @PostMapping(value = "doActPriceCallBackEnd")
    public AjaxJson doActPriceCallBackEnd(@RequestBody ActivitiCallBackVo activitiCallBackVo) {
        AjaxJson ajaxJson = new AjaxJson();
        // The whole callback object is forwarded as is; the handler reads none of its fields.
        ttActService.doActPriceCallBackEnd(activitiCallBackVo);
        return ajaxJson;
    }

    /**
     * 实物活动申请审批结束回调
     *
     * @param activitiCallBackVo
     * @return
     */
    @PostMapping(value = "doPhysicalCallBackEnd")
    public AjaxJson doPhysicalCallBackEnd(@RequestBody ActivitiCallBackVo activitiCallBackVo) {
        AjaxJson ajaxJson = new AjaxJson();
        // Same forwarding step; the service method, not this handler, decides what the callback
        // changes.
        ttActService.doPhysicalCallBackEnd(activitiCallBackVo);
        return ajaxJson;
    }

    /**
     * 部门申请审批结束回调提案占用费用状体
     *
     * @param activitiCallBackVo
     * @return
     */
    @PostMapping(value = "doDepartUseCallBackEnd")
    public AjaxJson doDepartUseCallBackEnd(@RequestBody ActivitiCallBackVo activitiCallBackVo) {
        AjaxJson ajaxJson = new AjaxJson();
        // Same forwarding step, routed to the department-use update.
        ttActService.doDepartUseCallBackEnd(activitiCallBackVo);
        return ajaxJson;
    }

    /**
     * 项目活动审批流结束回调
     *
     * @param activitiCallBackVo
     * @return
     */
    @PostMapping(value = "doProjectActCallBackEnd")
    public AjaxJson doProjectActCallBackEnd(@RequestBody ActivitiCallBackVo activitiCallBackVo) {
        AjaxJson ajaxJson = new AjaxJson();
        // Same forwarding step, routed to the project activity update.
        ttActService.doProjectActCallBackEnd(activitiCallBackVo);
        return ajaxJson;
    }

    /**
     * 购销活动审批结束
     *
     * @param activitiCallBackVo
     * @return
     */
    @PostMapping(value = "doRebateActCallBackEnd")
    public AjaxJson doRebateActCallBackEnd(@RequestBody ActivitiCallBackVo activitiCallBackVo) {
        AjaxJson ajaxJson = new AjaxJson();
        // Same forwarding step, routed to the rebate activity update.
        ttActService.doRebateActCallBackEnd(activitiCallBackVo);
        return ajaxJson;
    }
}
