/*
 * Feign client to crm-mdm for TmOrgVo org records, looked up by id or code, by position, by user
 * or by a TmOrgVo filter, or fetched a page at a time. GET methods put their arguments in the
 * query string, and POST methods send the TmOrgVo as the JSON body. The qualifier tmOrgFeign names
 * this bean among the other crm-mdm clients, and TmOrgFeignImpl answers failed calls when
 * fallbacks are enabled.
 */
package com.biz.eisp.api.feign;

import com.biz.eisp.api.feign.impl.TmOrgFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.org.TmOrgVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @ClassName: TmOrgService的微服务化
 */
@FeignClient(name = "crm-mdm" ,qualifier = "tmOrgFeign", fallback = TmOrgFeignImpl.class)
public interface TmOrgFeign {
	
	/**
	 * Same path as MdmApiFeign.getOrgList, but here orgId and orgCode are both declared without
	 * required = false, unlike the optional pair there.
	 */
	@GetMapping("/mdmApi/orgApiController/getOrgList")
	AjaxJson<TmOrgVo> getOrgList(@RequestParam("orgId") String orgId,@RequestParam("orgCode") String orgCode);
 


	/**
	 * 根据岗位ID或CODE查询组织信息
	 * @方法名: getOrgByPos
	 */
	@GetMapping("/mdmApi/orgApiController/getOrgByPos")
	AjaxJson<TmOrgVo> getOrgByPos(@RequestParam("posId") String posId, @RequestParam("posCode") String posCode);
	
	/**
	 * 根据orgId或orgCode查询组织信息
	 * @param orgId
	 * @param orgCode
	 * @return
	 */
	@GetMapping("/mdmApi/orgApiController/getOrgByIdOrCode")
	AjaxJson<TmOrgVo> getOrgByIdOrCode(@RequestParam("orgId") String orgId, @RequestParam("orgCode") String orgCode);



	/**
	 * 根据参数查询组织信息
	 * @方法名：findRoleByCondition
	 */
	@PostMapping("/mdmApi/orgApiController/getOrgByparam")
	AjaxJson<TmOrgVo> findRoleByCondition(@RequestBody TmOrgVo tmOrgVo);

	/**
	 * 根据User的ID或者名称，查询User对应的组织信息
	 *
	 * @param userId
	 * @param userName
	 * @return
	 */
	@GetMapping("/mdmApi/orgApiController/getOrgListByUser")
	AjaxJson<TmOrgVo> getOrgListByUser(@RequestParam(value = "userId", required = false) String userId,
									   @RequestParam(value="userName", required=false) String userName);


	/**
	 * 查询组织及以下组织
	 * @param orgId
	 * @param orgCode
	 * @return
	 */
	@GetMapping("/mdmApi/orgApiController/getOrgListDown")
	AjaxJson<TmOrgVo> getOrgListDown(@RequestParam(value = "orgId", required = false) String orgId, @RequestParam(value = "orgCode", required = false) String orgCode);

	/**
	 * A page of the org list; filter and paging (page, rows) in the body.
	 */
	@PostMapping("/mdmApi/orgApiController/findOrgListMainPage")
	AjaxJson<TmOrgVo> findOrgListMainPage(@RequestBody TmOrgVo tmOrgVo);
}
