/*
 * Serves read-only REST endpoints about menu buttons and permission objects. Each one builds an
 * AjaxJson, calls one TmRoleFunctionService method with the request parameters unchanged, and
 * stores the result in it. Four endpoints return lists through setObjList; checkFunOperation
 * instead reduces its list to a single Boolean through setObj. The controller holds no state
 * besides the injected service and checks nothing beyond Spring's required-parameter rule, so
 * handling of null optional parameters is left to the service.
 */
package com.biz.eisp.operation.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.mdm.entity.TmOperationEntity;
import com.biz.eisp.mdm.vo.OperationAuthobj;
import com.biz.eisp.mdm.vo.OperationVo;
import com.biz.eisp.operation.service.TmRoleFunctionService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 提供接口
 */
@Api(tags = {"MDM-权限按钮"}, description = "CRM-MDM MDM权限按钮")
@RestController
@RequestMapping("/mdmApi/operationApiController")
public class OperationApiController {
	
	@Autowired
	private TmRoleFunctionService tmRoleFunctionService;

	// functionId is the only required parameter in this class; omitting it makes Spring reject the
	// request before the service is called.
	@ApiOperation(value = "查询菜单按钮配置列表")
	@GetMapping(value="findOperationByFunId")
	public AjaxJson<TmOperationEntity> findOperationByFunId(@RequestParam(value = "functionId" ,required=true)  String functionId) {

		final AjaxJson<TmOperationEntity> ajaxJson = new AjaxJson<TmOperationEntity>();
		List<TmOperationEntity> operationVos = tmRoleFunctionService.findOperationByFunId(functionId);
		ajaxJson.setObjList(operationVos);
		return  ajaxJson;
	}
	
	// userId, functionId and version are all optional, so any of them may reach the service as
	// null; version is passed through without being read here.
	@ApiOperation(value = "根据用户，菜单获取 菜单上不存在的权限code 并且设置缓存", notes = "根据用户，菜单获取 菜单上不存在的权限code 并且设置缓存", httpMethod = "GET")
	@ApiImplicitParams({
	@ApiImplicitParam(name = "userId", value = "用户ID", required = false, dataType = "String", paramType = "query"),
	@ApiImplicitParam(name = "functionId", value = "菜单id", required = false, dataType = "String", paramType = "query"),
	@ApiImplicitParam(name = "version", value = "当前版本", required = false, dataType = "String", paramType = "query")
	})
	@GetMapping(value="findNoOperationByUserAndFunId")
	public AjaxJson<OperationVo> findNoOperationByUserAndFunId(@RequestParam(value = "userId" ,required=false)  String userId,@RequestParam(value = "functionId" ,required=false)  String functionId,@RequestParam(value = "version" ,required=false)  String version) {

		final AjaxJson<OperationVo> ajaxJson = new AjaxJson<OperationVo>();
		List<OperationVo> operationVos = tmRoleFunctionService.findNoOperationByUserAndFunId(userId,functionId,version);
		ajaxJson.setObjList(operationVos);
		return  ajaxJson;
	}

	// Takes the same optional parameters as the endpoint above, but the service returns
	// OperationAuthobj entries instead of OperationVo.
	@ApiOperation(value = "根据用户与菜单查询权限对象列表", notes = "根据用户与菜单查询权限对象列表", httpMethod = "GET")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "userId", value = "用户ID", required = false, dataType = "String", paramType = "query"),
			@ApiImplicitParam(name = "functionId", value = "菜单id", required = false, dataType = "String", paramType = "query"),
			@ApiImplicitParam(name = "version", value = "当前版本", required = false, dataType = "String", paramType = "query")
	})
	@GetMapping(value="findAuthobjUserAndFunId")
	public AjaxJson<OperationAuthobj> findAuthobjUserAndFunId(@RequestParam(value = "userId" ,required=false)  String userId,@RequestParam(value = "functionId" ,required=false)  String functionId,@RequestParam(value = "version" ,required=false)  String version) {

		final AjaxJson<OperationAuthobj> ajaxJson = new AjaxJson<OperationAuthobj>();
		List<OperationAuthobj> operationVos = tmRoleFunctionService.findAuthobjUserAndFunId(userId,functionId,version);
		ajaxJson.setObjList(operationVos);
		return  ajaxJson;
	}
	// Takes funCode in place of version; all three values are optional and are forwarded in the
	// order userId, functionId, funCode.
	@ApiOperation(value = "根据用户与菜单功能编码查询权限对象列表", notes = "根据用户与菜单功能编码查询权限对象列表", httpMethod = "GET")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "userId", value = "用户ID", required = false, dataType = "String", paramType = "query"),
			@ApiImplicitParam(name = "functionId", value = "菜单id", required = false, dataType = "String", paramType = "query"),
			@ApiImplicitParam(name = "funCode", value = "功能", required = false, dataType = "String", paramType = "query")
	})
	@GetMapping(value="findAuthobjUserAndFunIdAndFuncode")
	public AjaxJson<OperationAuthobj> findAuthobjUserAndFunIdAndFuncode(@RequestParam(value = "userId" ,required=false)  String userId,@RequestParam(value = "functionId" ,required=false)  String functionId,@RequestParam(value = "funCode" ,required=false)  String funCode) {

		final AjaxJson<OperationAuthobj> ajaxJson = new AjaxJson<OperationAuthobj>();
		List<OperationAuthobj> operationVos = tmRoleFunctionService.findAuthobjUserAndFunIdAndFuncode(userId,functionId,funCode);
		ajaxJson.setObjList(operationVos);
		return  ajaxJson;
	}

	// Returns true when the service finds at least one entry for the menu and false otherwise; a
	// missing functionId is still forwarded, as null.
	@ApiOperation(value = "查询查单是否需要权限控制", notes = "查询查单是否需要权限控制", httpMethod = "GET")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "functionId", value = "菜单id", required = false, dataType = "String", paramType = "query")
    })
	@GetMapping(value="checkFunOperation")
	public AjaxJson<Boolean> checkFunOperation(@RequestParam(value = "functionId" ,required=false)  String functionId) {

		final AjaxJson<Boolean> ajaxJson = new AjaxJson<Boolean>();
		// Starts as true and is flipped only when CollectionUtil.listEmpty reports the list empty,
		// e.g. two entries leave true, none gives false.
		Boolean flag = true;
		List<String> operationVos = tmRoleFunctionService.findAuthobjByFunId(functionId);
		if(CollectionUtil.listEmpty(operationVos)){
			flag = false;
		}
		// Unlike the other endpoints, the answer goes into the single-object slot via setObj;
		// setObjList is not called here.
		ajaxJson.setObj(flag);
		return  ajaxJson;
	}

}
