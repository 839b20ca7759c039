/*
 * Exposes one GET endpoint that reports whether an Activiti process instance is still present in
 * the runtime tables. It answers with the string "1" or "0" in the response object.
 */
package com.biz.eisp.api.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.activiti.engine.RuntimeService;
import org.activiti.engine.runtime.ProcessInstance;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/** 类描述：流程实例状态API
 *
 */
@Controller
@RequestMapping("/runtimeController")
public class RuntimeController {
	private static final Logger log = LoggerFactory.getLogger(RuntimeController.class);
	
	@Autowired
	private RuntimeService runtimeService;
	
	@GetMapping(value = "checkStatusByProcessInstanceId")
	@ResponseBody
	public AjaxJson<String> checkStatusByProcessInstanceId(@RequestParam("processInstanceId")String processInstanceId){
		AjaxJson<String> ajaxJson = new AjaxJson<String>();
		// singleResult returns null when no running instance has this id, and the lookup by id
		// matches at most one.
		ProcessInstance processInstance = runtimeService.createProcessInstanceQuery().processInstanceId(processInstanceId).singleResult();
		// Not being in the runtime query covers both an instance that has ended and an id that
		// never existed, and both give "0".
		if(processInstance == null){
			ajaxJson.setObj("0");
		}else{
			ajaxJson.setObj("1");
		}
		return ajaxJson;
	}

}
