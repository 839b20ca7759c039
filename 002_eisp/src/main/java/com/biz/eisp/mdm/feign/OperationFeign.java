/*
 * Declares a Spring Cloud OpenFeign client for the crm-mdm service. Each method maps one HTTP
 * endpoint under the mdm-api path, and Spring generates a proxy that builds the request from the
 * mapping and parameter annotations and decodes the reply into an AjaxJson of the declared type.
 * The calls cover operations and authorization objects for a user and function, a user's position
 * and organization codes, position and organization records by code, customer lists by
 * organization or position, and function-auth and operation records by function. Several lookups
 * accept either an ID or a code, with both optional. When a call fails, Spring can answer with
 * OperationFeignImpl instead.
 */
package com.biz.eisp.mdm.feign;

import com.biz.eisp.auth.entity.TmFunAuthEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.OrgRedis;
import com.biz.eisp.base.common.user.PositionRedis;
import com.biz.eisp.mdm.customer.entity.TmCustomerEntity;
import com.biz.eisp.mdm.entity.TmOperationEntity;
import com.biz.eisp.mdm.feign.impl.OperationFeignImpl;
import com.biz.eisp.mdm.vo.OperationAuthobj;
import com.biz.eisp.mdm.vo.OperationVo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "crm-mdm", path = "mdm-api", qualifier = "operationFeign", url = "${feign.urlip:}", fallback = OperationFeignImpl.class)
public interface OperationFeign {
	/**
	 * 根据用户ID和功能ID查询岗位操作
	 */

	@GetMapping("/mdmApi/operationApiController/findNoOperationByUserAndFunId")
	public AjaxJson<OperationVo> findNoOperationByUserAndFunId(@RequestParam("userId") String userId,
			@RequestParam("functionId") String functionId, @RequestParam("version") String version);

	/**
	 * 根据用户ID和功能ID查询用户的权限对象
	 */

	@GetMapping(value = "/mdmApi/operationApiController/findAuthobjUserAndFunId")
	public AjaxJson<OperationAuthobj> findAuthobjUserAndFunId(@RequestParam("userId") String userId,
			@RequestParam("functionId") String functionId, @RequestParam("version") String version);

	
	/*
	 * 根据用户、功能ID和功能编号查询权限对象
	 */

	@GetMapping("/mdmApi/operationApiController/findAuthobjUserAndFunIdAndFuncode")
	public AjaxJson<OperationAuthobj> findAuthobjUserAndFunIdAndFuncode(
			@RequestParam(value = "userId", required = false) String userId,
			@RequestParam(value = "functionId", required = false) String functionId,
			@RequestParam(value = "funCode", required = false) String funCode);
	
	/**
	 * 查询用户拥有的岗位代码
	 * @param userId 用户ID
	 * @param userName 用户名
	 * @param type 查询类型
	 */

	@GetMapping("/mdmApi/positionApiController/findAllPosCodeByUser")
	public AjaxJson<String> findAllPosCodeByUser(@RequestParam(value = "userId", required = false) String userId,
			@RequestParam(value = "userName", required = false) String userName,
			@RequestParam(value = "type", required = false) Integer type);

	/**
	 * 依据岗位代码 查询公共信息
	 * @param posCode 岗位代码
	 */
	@GetMapping("/mdmApi/positionApiController/getPositionForRedis")
	public AjaxJson<PositionRedis> getPositionForRedis(@RequestParam(value = "posCode", required = false) String posCode);
	
	/**
	 * 校验操作权限
	 * @param functionId 功能点ID
	 */
	@GetMapping("/mdmApi/operationApiController/checkFunOperation")
	public AjaxJson<Boolean> checkFunOperation(@RequestParam(value="functionId",required=false)String functionId);
	
	/**依据机构ID或机构代码 查询 此机构下属机构的代码
	 * @param orgId 机构id
	 * @param orgCode 机构code
	 */
	@GetMapping("/mdmApi/orgApiController/getOrgListDownCodes")
	public AjaxJson<String> getOrgListDownCodes(@RequestParam(value="orgId",required=false)String orgId,@RequestParam(value="orgCode",required=false)String orgCode);

	/**
	 * 依据机构代码 查询公共信息
	 * @param orgCode 机构代码
	 */
	@GetMapping("/mdmApi/orgApiController/getOrgByRedis")
	public AjaxJson<OrgRedis> getOrgByRedis(@RequestParam(value="orgCode",required=false)String orgCode);
	

	
	/**
	 * 查询用户所在机构及下属机构的代码
	 * @param userId 用户ID
	 * @param userName 用户名
	 */

	@GetMapping("/mdmApi/orgApiController/getOrgCodesDownByUser")
	public AjaxJson<String> getOrgCodesDownByUser(@RequestParam(value = "userId", required = false) String userId,
			@RequestParam(value = "userName", required = false) String userName);
	/**
	 * 查询用户所在机构的代码
	 * @param userId 用户ID
	 * @param userName 用户名
	 */

	@GetMapping("/mdmApi/orgApiController/getOrgCodesByUser")
	public AjaxJson<String> getOrgCodesByUser(@RequestParam(value = "userId", required = false) String userId,
			@RequestParam(value = "userName", required = false) String userName);
	/**
	 * 查询 岗位服务网点
	 * @param posCodes 岗位代码
	 */
	@PostMapping("/mdmApi/customerController/getCustListByPosCodes")
	public AjaxJson<TmCustomerEntity> getCustListByPosCodes(@RequestBody List<String> posCodes);
	
	
	/**
	 * 依据机构ID或机构代码 查询 此机构下的经销商/分销商 
	 * @param orgId 机构Id
	 * @param orgCode 机构code
	 */
	@GetMapping("/mdmApi/customerController/getCustListByOrgDown")
	public AjaxJson<TmCustomerEntity> getCustListByOrgDown(@RequestParam(value="orgId",required=false)String orgId,@RequestParam(value="orgCode",required=false)String orgCode);
	
	/**
	 * 依据机构ID或机构代码 查询 该机构的经销商/分销商 
	 * @param orgId 机构id
	 * @param orgCode 机构代码
	 */
	@GetMapping("/mdmApi/customerController/getCustListByOrg")
	public AjaxJson<TmCustomerEntity> getCustListByOrg(@RequestParam(value="orgId",required=false)String orgId,@RequestParam(value="orgCode",required=false)String orgCode);
	
	
	/**
	 * 依据岗位ID或岗位代码 查询 此岗位及下属岗位的服务网点 
	 * @param posId 岗位Id
	 * @param posCode 岗位code
	 */
	@GetMapping("/mdmApi/customerController/getCustListByPosDown")
	public AjaxJson<TmCustomerEntity> getCustListByPosDown(@RequestParam(value="posId",required=false)String posId,@RequestParam(value="posCode",required=false)String posCode);
	
	
	/**
	 * 依据岗位ID或岗位代码 查询 此岗位负责的服务网点 
	 * @param posId 岗位Id
	 * @param posCode 岗位code
	 */
	@GetMapping("/mdmApi/customerController/getCustListByPos")
	public AjaxJson<TmCustomerEntity> getCustListByPos(@RequestParam(value="posId",required=false)String posId,@RequestParam(value="posCode",required=false)String posCode);
	
	/**
	 * 根据功能ID或功能编号查询功能权限数据
	 */
	@GetMapping(value = "/mdmApi/tmFunAuthController/findListByFunidAndFuncode")
	public AjaxJson<TmFunAuthEntity> findListByFunidAndFuncode(@RequestParam("funId") String funId,
			@RequestParam("funCode") String funCode);
	
	/**
	 * 根据功能ID查询操作实体
	 * @param functionId 功能ID
	 */
	@GetMapping("/mdmApi/operationApiController/findOperationByFunId")
	public AjaxJson<TmOperationEntity> findOperationByFunId(@RequestParam(value = "functionId", required = true) String functionId);

}
