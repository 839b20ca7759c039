/*
 * Records operation logs sent as JSON by delegating to the log service, either one entry or a
 * whole list per call.
 */
package com.biz.eisp.base.api.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.knlLog.entity.KnlOperatelog;
import com.biz.eisp.service.KnlOperatelogService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

 @Api(tags = "KERNEL基础功能", description = "CRM-BASE KERNEL日志管理")
@RestController
@RequestMapping(value = "/kernel-api/knlOperateLogController")
public class KnlOperateLogController {

	@Autowired
	private KnlOperatelogService knlOperatelogService;
	
    /**
     * 保存日志
     */
    @ApiOperation(value="保存日志", notes = "保存日志,返回值在boolean"
			,httpMethod = "POST")
    @PostMapping(value="saveLog")
    @ResponseBody
    public AjaxJson saveLog(@RequestBody KnlOperatelog operateLog){
    	AjaxJson j = new AjaxJson();
    	// No result from the service is checked, and the caller gets a fresh default AjaxJson once
    	// save returns.
    	knlOperatelogService.save(operateLog);
    	return j;
    }
    
    /**
     * 批量保存日志
     */
    @ApiOperation(value="保存日志", notes = "保存日志,返回值在boolean"
			,httpMethod = "POST")
    @PostMapping(value="saveBatchLog")
    @ResponseBody
    public AjaxJson saveBatchLog(@RequestBody List<KnlOperatelog> operateLog){
    	AjaxJson j = new AjaxJson();
    	// The whole list goes to the service in one call, so batching and empty-list handling
    	// depend on the service.
    	knlOperatelogService.saveBatchLog(operateLog);
    	return j;
    }
	
}
