package com.biz.eisp.api.feign;

import com.biz.eisp.api.feign.impl.TmFuntionFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.function.TmPermissionsVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * @ClassName: TmFuntionServiceI的微服务化
 */
@FeignClient(name = "crm-mdm", fallback = TmFuntionFeignImpl.class)
public interface TmFuntionFeign {

	/**
	 * 根据用户id获取所有的权限信息
	 * @方法名: getPermissionByUserId
	 * @return:	AjaxJson<TmPermissionsVo>
	 */
	@PostMapping("/mdmApi/permissionApi/getPermissionByUserId")
	public AjaxJson<TmPermissionsVo> getPermissionByUserId();
}
