/*
 * Receives user, group and membership records pushed from the master-data side and writes them
 * into the Activiti identity tables. Saves are handed to ReceiveMdmService, while deletions call
 * the IdentityService of the default process engine directly, looked up again on each request.
 * Every endpoint returns a new AjaxJson with no payload set. An exception thrown while saving or
 * deleting propagates out of the handler instead of being reported in that body.
 */
package com.biz.eisp.api.controller;

import com.biz.eisp.activiti.service.ReceiveMdmService;
import com.biz.eisp.activiti.vo.GroupActivitiVo;
import com.biz.eisp.activiti.vo.MembershipActivitiVo;
import com.biz.eisp.activiti.vo.UserActivitiVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import java.util.List;

import org.activiti.engine.IdentityService;
import org.activiti.engine.ProcessEngine;
import org.activiti.engine.ProcessEngines;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/** 类描述：mdm同步功能，接收数据同步到activiti权限表
 *
 */
@RestController
@RequestMapping("/receiveMdmController")
public class ReceiveMdmController {
	
	private static final Logger log = LoggerFactory.getLogger(ReceiveMdmController.class);
	
	@Autowired
	private ReceiveMdmService receiveMdmService;
	
	/** 接收 user 
	 * @param userActivitiVo
	 * @return
	 */
	@PostMapping(value = "saveUser")
	public AjaxJson saveUser(@RequestBody UserActivitiVo userActivitiVo){
		AjaxJson ajaxJson = new AjaxJson();
		// The response object is built before the save but carries nothing from it, so a normal
		// return only means the service call did not throw.
		receiveMdmService.saveUser(userActivitiVo);
		return ajaxJson;
	}

	/** 删除人 
	 * @param username
	 * @return
	 */
	@PostMapping(value = "deleteUser")
	public AjaxJson deleteUser(@RequestParam("username")String username){
		AjaxJson ajaxJson = new AjaxJson();
		// The engine comes from Activiti's static ProcessEngines registry under the default name,
		// not from Spring injection like receiveMdmService.
		ProcessEngine defaultProcessEngine = ProcessEngines.getDefaultProcessEngine();
		IdentityService identityService = defaultProcessEngine.getIdentityService();
		// The username request parameter is used as the Activiti user id.
		identityService.deleteUser(username);
		return ajaxJson;
	}
	
	
	/** 接收 group 
	 * @param groupActivitiVo
	 * @return
	 */
	@PostMapping(value = "saveUserGroup")
	public AjaxJson saveUserGroup(@RequestBody GroupActivitiVo groupActivitiVo){
		AjaxJson ajaxJson = new AjaxJson();
		receiveMdmService.saveGroup(groupActivitiVo);
		return ajaxJson;
	}
	
	/** 删除组
	 * @param type
	 * @return
	 */
	@PostMapping(value = "deleteGroup")
	public AjaxJson deleteGroup(@RequestParam("type") String type){
		AjaxJson ajaxJson = new AjaxJson();
		ProcessEngine defaultProcessEngine = ProcessEngines.getDefaultProcessEngine();
		IdentityService identityService = defaultProcessEngine.getIdentityService();
		// The request parameter named type is passed as the Activiti group id.
		identityService.deleteGroup(type);
		return ajaxJson;
	}
	
	
	
	/** 接收 Membership 
	 * @param membershipActivitiVos
	 * @return
	 */
	@PostMapping(value = "saveMembership")
	public AjaxJson saveMembership(@RequestBody List<MembershipActivitiVo> membershipActivitiVos){
		AjaxJson ajaxJson = new AjaxJson();
		// Items are saved one by one in list order, and an exception on one stops the loop, so
		// later items stay unsaved. An empty list saves nothing and still returns normally.
		membershipActivitiVos.forEach(i->{
			receiveMdmService.saveMembership(i);
		});
		return ajaxJson;
	}
	
	/** 删除 Membership
	 * @param membershipActivitiVos
	 * @return
	 */
	@PostMapping(value = "deleteMembership")
	public AjaxJson deleteMembership(@RequestBody List<MembershipActivitiVo> membershipActivitiVos){
		AjaxJson ajaxJson = new AjaxJson();
		// One IdentityService is looked up and reused for every item in the list.
		ProcessEngine defaultProcessEngine = ProcessEngines.getDefaultProcessEngine();
		IdentityService identityService = defaultProcessEngine.getIdentityService();
		membershipActivitiVos.forEach(i->{
			// posCode is passed as the Activiti user id and roleCode as the group id, so each
			// membership links a position to a role.
			identityService.deleteMembership(i.getPosCode(), i.getRoleCode());
		});
		return ajaxJson;
	}
	

}
