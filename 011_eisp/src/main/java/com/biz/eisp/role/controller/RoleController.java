/*
 * Exposes role lookups over HTTP GET under /mdmApi/roleController, each delegating to RoleService
 * and putting the resulting list into the objList of an AjaxJson. The position and user lookups
 * pass the service's TmRoleVo list through unchanged, which RoleServiceImpl makes null when no key
 * or no position is found. The position-role-code endpoint reuses the position lookup with only an
 * id and flattens the roles to their codes.
 */
package com.biz.eisp.role.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.role.TmRoleVo;
import com.biz.eisp.role.service.RoleService;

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

@Api(tags = "MDM-角色", description = "CRM-MDM MDM角色信息")
@RestController
@RequestMapping("/mdmApi/roleController")
public class RoleController {

	@Autowired
    private RoleService roleService;

	@ApiOperation(value = "根据岗位获取角色", notes = "根据岗位id或者岗位code获取角色，返回值objList", httpMethod = "GET")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "posId", value = "职位ID", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "posCode", value = "职位编码", required = false, dataType = "String", paramType = "query")
    })
	@GetMapping("getRolesByPos")
    public AjaxJson<TmRoleVo> getRolesByPos(@RequestParam(value = "posId", required = false) String posId, @RequestParam(value = "posCode", required = false) String posCode){
		AjaxJson<TmRoleVo> ajaxJson = new AjaxJson<TmRoleVo>();
		// Both parameters are optional; when both are empty the service returns null, so objList
		// is set to null rather than to an empty list.
		List<TmRoleVo> orgVos = roleService.getRolesByPos(posId, posCode);
        ajaxJson.setObjList(orgVos);
        return ajaxJson;
    }
	
	@ApiOperation(value = "根据用户获取角色", notes = "根据用户id或者用户账号获取角色，返回值objList", httpMethod = "GET")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "userId", value = "用户ID", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "username", value = "用户账号", required = false, dataType = "String", paramType = "query")
    })
	@GetMapping("getRolesByUser")
    public AjaxJson<TmRoleVo> getRolesByUser(@RequestParam(value = "userId", required = false) String userId, @RequestParam(value = "username", required = false) String username){
		AjaxJson<TmRoleVo> ajaxJson = new AjaxJson<TmRoleVo>();
		// The service first resolves the user's positions and then the roles of all of them,
		// giving null when the user has no positions.
		List<TmRoleVo> orgVos = roleService.getRolesByUser(userId, username);
        ajaxJson.setObjList(orgVos);
        return ajaxJson;
    }

	/** The role codes of the position, in objList (the endpoint TmRoleFeign calls). */
	@GetMapping("getCurrentUserRolesByPosition")
	public AjaxJson<String> getCurrentUserRolesByPosition(@RequestParam(value = "positionId", required = false) String positionId) {
		AjaxJson<String> ajaxJson = new AjaxJson<String>();
		// posCode is passed as null, so a missing or empty positionId makes the service return
		// null; the null check below then yields an empty code list instead.
		List<TmRoleVo> roles = roleService.getRolesByPos(positionId, null);
		List<String> codes = new java.util.ArrayList<String>();
		if (roles != null) {
			roles.forEach(role -> codes.add(role.getRoleCode()));
		}
		ajaxJson.setObjList(codes);
		return ajaxJson;
	}
	
}
