/*
 * Exposes one HTTP endpoint that binds an OperationVo from the request, hands it to
 * TaskFlowControlService.jump and reports the outcome as an AjaxJson. Any exception becomes a
 * failure response instead of reaching the servlet container.
 */
package com.biz.eisp.activiti.runtime.controller;

import com.biz.eisp.activiti.runtime.service.TaskFlowControlService;
import com.biz.eisp.activiti.runtime.vo.OperationVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/** 
 * @Title: Controller
 * @Description: 任务驳回功能 
 */
@Controller
@RequestMapping("/taTaskRejectController")
public class TaTaskRejectController {
	
	@Autowired
	private TaskFlowControlService taskFlowControlService;
	
	
	/**
	 * 任务驳回
	 *
	 */
	@RequestMapping(value = "saveReject", method = { RequestMethod.GET, RequestMethod.POST })
	@ResponseBody
	public AjaxJson saveReject(OperationVo opVo, HttpServletRequest request, HttpServletResponse response){
		// jump declares throws Exception, so this catch covers checked and runtime failures alike.
		try {
			taskFlowControlService.jump(opVo);
		} catch (Exception e) {
			e.printStackTrace();
			// A null exception message still concatenates, giving the text 任务处理失败：null.
			return new AjaxJson("任务处理失败："+e.getMessage());
		}
		return new AjaxJson();
	}
}
