/*
 * Exposes REST endpoints that a workflow calls when an audit or an advance-payment approval
 * process ends, plus a lookup of audit activity details by temporary UUID. Each callback hands the
 * received ActivitiCallBackVo to the matching service and returns a newly built AjaxJson, with no
 * fields set here. The audit-end callback also passes the same payload to an optional extension
 * bean, but only after the core service has finished.
 */
package com.biz.eisp.pay.api.controller;

import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.audit.vo.TtAuditActDetailVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.pay.advance.service.TtActAdvanceService;
import com.biz.eisp.pay.audit.service.DoAuditCallBackEndExtend;
import com.biz.eisp.pay.audit.service.TtAuditActDetailService;
import com.biz.eisp.pay.audit.service.TtAuditService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 支付工作流回调api
 */
@Api(tags="支付工作流回调api")
@RestController
@RequestMapping("/ttApiActivitiController")
public class TtApiActivitiController{

	private static final Logger log = LoggerFactory.getLogger(TtApiActivitiController.class);

	@Autowired
	private TtAuditService ttAuditService;

	@Autowired
	private TtActAdvanceService ttActAdvanceService;

	@Autowired
	private TtAuditActDetailService ttAuditActDetailService;

	/**
	 * required = false lets the application start without any DoAuditCallBackEndExtend bean. The
	 * field then stays null, which is why the callback checks it before calling it.
	 */
	@Autowired(required = false)
	private DoAuditCallBackEndExtend doAuditCallBackEndExtend;

	/**
	 * 核销申请工作流结束回调
	 */
	@ApiOperation("核销申请工作流结束回调")
	@PostMapping(value = "doAuditCallBackEnd")
	public AjaxJson doAuditCallBackEnd(@RequestBody ActivitiCallBackVo activitiCallBackVo){
		AjaxJson ajaxJson = new AjaxJson();
		// The core service runs first. If it throws, the extension is not called and the exception
		// leaves the method instead of an AjaxJson being returned.
		ttAuditService.doAuditCallBackEnd(activitiCallBackVo);
		//传了接口， 就调用
		if(null != doAuditCallBackEndExtend){
			doAuditCallBackEndExtend.doAuditCallBackEnd(activitiCallBackVo);
		}
		return ajaxJson;
	}

	/**
	 * 预付申请工作流结束回调
	 */
	@PostMapping(value = "doActAdvanceCallBackEnd")
	public AjaxJson doActAdvanceCallBackEnd(@RequestBody ActivitiCallBackVo activitiCallBackVo){
		AjaxJson ajaxJson = new AjaxJson();
		// Unlike the audit callback, this one has no extension hook. The service result is not
		// inspected, so the caller gets the plain AjaxJson unless an exception escapes.
		ttActAdvanceService.doActAdvanceCallBackEnd(activitiCallBackVo);
		return ajaxJson;
	}


	@GetMapping(value = "findDetailByTempUuid")
	public AjaxJson<TtAuditActDetailEntity> findDetailByTempUuid(@RequestParam("tempUuid") String tempUuid) {
		
		AjaxJson<TtAuditActDetailEntity> j = new AjaxJson<TtAuditActDetailEntity>();
		// The query object carries only tempUuid, so the details returned are those the service
		// matches on that single value.
		TtAuditActDetailVo vo = new TtAuditActDetailVo();
		vo.setTempUuid(tempUuid);
		List<TtAuditActDetailEntity> list = ttAuditActDetailService.findTtAuditActDetailList(vo);
		j.setObjList(list);
		return j;
		
	}
	
}
