/*
 * Feign client to crm-mdm for role lookups by position or by user. Each call is a GET with query
 * parameters, and TmRoleFeignImpl answers failed calls when fallbacks are enabled.
 */
package com.biz.eisp.api.feign;

import com.biz.eisp.api.feign.impl.TmRoleFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.role.TmRoleVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @ClassName: TmRoleService的微服务化
 */
@FeignClient(name = "crm-mdm", fallback = TmRoleFeignImpl.class)
public interface TmRoleFeign {

	/**
	 * consumes sets a JSON Content-Type on this GET, which has no body; the payload type is
	 * String, not TmRoleVo.
	 */
	@GetMapping(value = "/mdmApi/roleController/getCurrentUserRolesByPosition", consumes = MediaType.APPLICATION_JSON_VALUE)
	AjaxJson<String> getCurrentUserRolesByPosition(@RequestParam("positionId") String positionId);

	/**
	 * posId or posCode may be sent alone.
	 */
	@GetMapping("/mdmApi/roleController/getRolesByPos")
	AjaxJson<TmRoleVo> getRolesByPos(@RequestParam(value = "posId", required = false) String posId,
			@RequestParam(value = "posCode", required = false) String posCode);

	/**
	 * The user name parameter is spelled username here.
	 */
	@GetMapping("/mdmApi/roleController/getRolesByUser")
	AjaxJson<TmRoleVo> getRolesByUser(@RequestParam(value = "userId", required = false) String userId,
			@RequestParam(value = "username", required = false) String username);
}
