/*
 * Exposes a POST endpoint that returns the current user's mobile permission menu entries in
 * AjaxJson's object list. The user is resolved inside the service, so the request carries no
 * parameters.
 */
package com.biz.eisp.permissions.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.function.TmPermissionsVo;
import com.biz.eisp.permissions.service.TmPermissionsService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**   
 * @Description：权限菜单
 */
@Api(tags = "MDM-手机权限菜单", description = "CRM-MDM 手机权限菜单")
@RestController
@RequestMapping("/mdmApi/permissionApi")
public class PermissionApi {
	
	@Autowired
	private TmPermissionsService tmPermissionsService;
	
	@ApiOperation(value = "查询当前用户手机菜单权限", notes = "查询当前用户手机菜单权限,,返回分页数据 objList", httpMethod = "POST")
	@PostMapping(value = "getPermissionByUserId")
	public AjaxJson<TmPermissionsVo> getPermissionByUserId() {
		AjaxJson<TmPermissionsVo> ajaxJson = new AjaxJson<TmPermissionsVo>();
		try {
			// If the service returns null because there is no current user, objList is set to null
			// and no failure is flagged here.
			ajaxJson.setObjList(tmPermissionsService.getPermissionByUserId());
		} catch (Exception e) {
			// An exception is printed and turned into success=false with a fixed message, so it is
			// not propagated to the caller.
			e.printStackTrace();
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg("权限菜单配置错误");
		}
		return ajaxJson;
	}
    
}
