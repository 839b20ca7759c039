package com.biz.eisp.role.controller;

import com.biz.eisp.activiti.service.RoleActivitiService;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.biz.eisp.role.TmActRoleVo;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Workflow roles (the endpoints RoleActivitiFeign calls). Paged answers come in pageInfo, the
 * paging taken from the "page" and "rows" entries of the posted map.
 */
@RestController
@RequestMapping("/mdmApi/roleActivitiApiController")
public class RoleActivitiApiController {

	@Autowired
	private RoleActivitiService roleActivitiService;

	/**
	 * A missing map or key gives null. Other values become their toString, e.g. the number 12
	 * becomes "12".
	 */
	private static String text(Map<String, Object> params, String key) {
		Object value = params == null ? null : params.get(key);
		return value == null ? null : value.toString();
	}

	/** posted map: posId, page, rows */
	@PostMapping("findRoleByPositionId")
	public AjaxJson<TmActRoleVo> findRoleByPositionId(@RequestBody Map<String, Object> params) {
		AjaxJson<TmActRoleVo> json = new AjaxJson<>();
		// The same map also supplies the paging, through its page and rows entries.
		json.setPageInfo(roleActivitiService.findRoleByPositionId(text(params, "posId"), new Page(params)));
		return json;
	}

	@GetMapping("getTmActRoleById")
	public AjaxJson<TmActRoleVo> getTmActRoleById(@RequestParam("id") String id) {
		AjaxJson<TmActRoleVo> json = new AjaxJson<>();
		// Whatever the service returns is put in obj.
		json.setObj(roleActivitiService.getTmActRoleById(id));
		return json;
	}

	/** posted map: roleCode, roleName (parts of them), page, rows */
	@PostMapping("findRoleByCondition")
	public AjaxJson<TmActRoleVo> findRoleByCondition(@RequestBody Map<String, Object> params) {
		AjaxJson<TmActRoleVo> json = new AjaxJson<>();
		// Either value may be null; both are passed on to the service as given.
		json.setPageInfo(roleActivitiService.findRoleByCondition(text(params, "roleCode"), text(params, "roleName"),
				new Page(params)));
		return json;
	}

	/** the roles of all positions of the user, in objList */
	@GetMapping("getTmActRoleByUserId")
	public AjaxJson<TmActRoleVo> getTmActRoleByUserId(@RequestParam("userId") String userId) {
		AjaxJson<TmActRoleVo> json = new AjaxJson<>();
		json.setObjList(roleActivitiService.getTmActRoleByUserId(userId));
		return json;
	}
}
