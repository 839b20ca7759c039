/*
 * Callback endpoints invoked when a workflow process ends: each takes the posted
 * ActivitiCallBackVo and hands it unchanged to one service method that updates the related
 * business record. No handler catches exceptions, so a service failure propagates out of the
 * request instead of becoming an AjaxJson failure. On success each returns a newly built AjaxJson
 * with nothing set on it.
 */
package com.biz.eisp.api.tpm;

import com.biz.eisp.act.advance.service.TtActAdvanceService;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.audit.service.TtAuditService;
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
public class TtApiActivitiController{

    private static final Logger log = LoggerFactory.getLogger(TtApiActivitiController.class);
	
	@Autowired
	private TtActService ttActService;
	@Autowired
	private TtAuditService ttAuditService;
	@Autowired
	private TtActAdvanceService ttActAdvanceService;



   @PostMapping("doQuotaActCallBackEnd")
    public AjaxJson doQuotaActCallBackEnd(@RequestBody ActivitiCallBackVo activitiCallBackVo){
       AjaxJson ajaxJson = new AjaxJson();
       // Quota-activity callbacks update the activity's workflow status through doQuotaBpmStatus.
       ttActService.doQuotaBpmStatus(activitiCallBackVo);
       return ajaxJson;
   }

    @PostMapping("doAuditCallBackEnd")
    public AjaxJson doAuditCallBackEnd(@RequestBody ActivitiCallBackVo activitiCallBackVo){
        AjaxJson ajaxJson = new AjaxJson();
        // Audit callbacks go to the audit service rather than the activity service.
        ttAuditService.doAuditCallBackEnd(activitiCallBackVo);
        return ajaxJson;
    }


    @PostMapping("doDepartCostCallBackEnd")
    public AjaxJson doDepartCostCallBackEnd(@RequestBody ActivitiCallBackVo activitiCallBackVo){
        AjaxJson ajaxJson = new AjaxJson();
        ttActService.doDepartCostCallBackEnd(activitiCallBackVo);
        return ajaxJson;
    }
   @PostMapping("doActPriceCallBackEnd")
    public AjaxJson doActPriceCallBackEnd(@RequestBody ActivitiCallBackVo activitiCallBackVo){
      AjaxJson ajaxJson = new AjaxJson();
       ttActService.doActPriceCallBackEnd(activitiCallBackVo);
      return ajaxJson;
   }

    @PostMapping("doPhysicalCallBackEnd")
    public AjaxJson doPhysicalCallBackEnd(@RequestBody ActivitiCallBackVo activitiCallBackVo){
        AjaxJson ajaxJson = new AjaxJson();
        ttActService.doPhysicalCallBackEnd(activitiCallBackVo);
        return ajaxJson;
    }
    @PostMapping("doDepartUseCallBackEnd")
    public AjaxJson doDepartUseCallBackEnd(@RequestBody ActivitiCallBackVo activitiCallBackVo){
        AjaxJson ajaxJson = new AjaxJson();
        // This routes to the same service method as doPhysicalCallBackEnd, so both callback paths
        // share that handling.
        ttActService.doPhysicalCallBackEnd(activitiCallBackVo);
        return ajaxJson;
    }

    @PostMapping("doActAdvanceCallBackEnd")
    public AjaxJson doActAdvanceCallBackEnd(@RequestBody ActivitiCallBackVo activitiCallBackVo){
        AjaxJson ajaxJson = new AjaxJson();
        // Advance callbacks are handled by the advance service.
        ttActAdvanceService.doActAdvanceCallBackEnd(activitiCallBackVo);
        return ajaxJson;
    }

    @PostMapping("doProjectActCallBackEnd")
    public AjaxJson doProjectActCallBackEnd(@RequestBody ActivitiCallBackVo activitiCallBackVo){
        AjaxJson ajaxJson = new AjaxJson();
        ttActService.doProjectActCallBackEnd(activitiCallBackVo);
        return ajaxJson;
    }

}
