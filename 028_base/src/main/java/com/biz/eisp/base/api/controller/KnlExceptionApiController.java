/*
 * Accepts an exception record as JSON over POST and hands it to the exception service for storage.
 */
package com.biz.eisp.base.api.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.exception.service.KnlExceptionService;
import com.biz.eisp.exception.vo.KnlExceptionVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

 @Api(tags = "KERNEL全局异常", description = "CRM-BASE KERNEL全局异常")
@RestController
@RequestMapping(value="/kernel-api/knlExceptionApiController")
public class KnlExceptionApiController {
	
	@Autowired
	private KnlExceptionService knlExceptionService;

	/**
	 * 保存异常数据
	 */
    @ApiOperation(value="保存异常数据", notes = "保存异常数据",httpMethod = "POST")
    @PostMapping(value = "saveData")
	public AjaxJson saveData(@RequestBody KnlExceptionVo knlExceptionVo){
		AjaxJson ajaxJson = new AjaxJson();
		// The response is a default AjaxJson, since nothing from the save is checked. An exception
		// thrown by the service propagates out of this method instead of being reported in the
		// returned object.
		knlExceptionService.save(knlExceptionVo);
		return ajaxJson;
	}
}
