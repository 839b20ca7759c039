/*
 * Feign client to crm-mdm for positions: it looks them up by id, code, user, role or org and pages
 * through position lists. It addresses two controllers, tmPosition for the condition queries and
 * positionApiController for the rest. GET methods carry query parameters; POST methods send a JSON
 * body and, for the list pages, page and rows as query parameters. Every method returns AjaxJson
 * typed by TmPositionVo except findAllPosCodeByUser, which returns strings. TmPositionFeignImpl
 * answers failed calls when fallbacks are enabled.
 */
package com.biz.eisp.api.feign;

import com.biz.eisp.api.feign.impl.TmPositionFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.biz.eisp.position.TmPositionVo;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @ClassName: TmPositionService的微服务化
 */
@FeignClient(name = "crm-mdm", qualifier = "tmPositionFeign", fallback = TmPositionFeignImpl.class)
public interface TmPositionFeign {

	/**
	 * The whole Page object is the JSON body, and consumes sets the request's Content-Type to
	 * application/json. findPositionListByCondition posts to this same path but sends a vo body,
	 * with page and rows in the query string.
	 */
	@PostMapping(value = "/mdmApi/tmPosition/findPositionByConditions", consumes = MediaType.APPLICATION_JSON_VALUE)
	AjaxJson<TmPositionVo> findPositionByConditions(@RequestBody Page page);

	/**
	 * id is a required query parameter on the tmPosition controller; getPosition reaches
	 * positionApiController by posId or posCode instead.
	 */
	@GetMapping("/mdmApi/tmPosition/getPositionById")
	AjaxJson<TmPositionVo> getPositionById(@RequestParam("id") String id);

	/**
	 * Shares the path of findPositionByConditions: the vo goes as the JSON body of conditions, page
	 * and rows as query parameters.
	 */
	@PostMapping(value = "/mdmApi/tmPosition/findPositionByConditions", consumes = MediaType.APPLICATION_JSON_VALUE)
	AjaxJson<TmPositionVo> findPositionListByCondition(@RequestBody TmPositionVo tmPositionVo, @RequestParam("page")String page, @RequestParam("rows") String rows);



	/**
	 * userName and id are both required = true; getUserPositons takes the same pair on its own
	 * path.
	 */
	@GetMapping("/mdmApi/positionApiController/getUserMainPositon")
	AjaxJson<TmPositionVo> getUserMainPositon(@RequestParam(value="userName",required=true)String userName,@RequestParam(value="id",required=true) String id);

	/**
	 * 根据用户userName获取所有非人力类的岗位信息
	 * @param userName userName
	 * @param id 用户id
	 * @return
	 */
	@GetMapping("/mdmApi/positionApiController/getUserPositons")
	AjaxJson<TmPositionVo> getUserPositons(@RequestParam(value="userName",required=true)String userName, @RequestParam(value="id",required=true)String id);

	/**
	 * 根据岗位ID或CODE查询组织信息
	 * @方法名: getPosition
	 */
	@GetMapping("/mdmApi/positionApiController/getPosition")
	AjaxJson<TmPositionVo> getPosition(@RequestParam("posId") String posId, @RequestParam("posCode") String posCode);

	/**
	 * 根据岗位codes查询岗位和用户信息
	 * @param posCodes
	 * @return
	 */
	@GetMapping("/mdmApi/positionApiController/getUserAndPositionInfoByPosCodes")
	@Deprecated
	AjaxJson<TmPositionVo> getUserAndPositionInfoByPosCodes(@RequestParam(value="posCodes",required=true) String posCodes);

	/**
	 * 根据岗位codes查询岗位和用户信息
	 * @param posCodes
	 * @return
	 */
	@GetMapping("/mdmApi/positionApiController/getUserAndPositionInfoByPosCodesList")
	AjaxJson<TmPositionVo> getUserAndPositionInfoByPosCodesList(@RequestParam(value="posCodes",required=true) String posCodes);
	/**
	 *
	 * @待办事宜根据角色查用户岗位
	 * @return: AjaxJson<TmPositionVo>
	 */
	@PostMapping("/mdmApi/positionApiController/findPosByActRole")
	AjaxJson<TmPositionVo> findPosByActRole(@RequestBody Map<String, Object> params);

	/**
	 * roleCode is the only query parameter.
	 */
	@GetMapping("/mdmApi/positionApiController/findPositionAndOrgByRoleCode")
	AjaxJson<TmPositionVo> findPositionAndOrgByRoleCode(@RequestParam(value = "roleCode") String roleCode);

	/**
	 * Takes the same roleCode and posId pair as findParentPositionByRoleCodeAndPositionId, on a
	 * separate path.
	 */
	@GetMapping("/mdmApi/positionApiController/getPositionByRoleCodeAndPositionId")
    AjaxJson<TmPositionVo> getPositionByRoleCodeAndPositionId(@RequestParam(value="roleCode")String roleCode, @RequestParam(value="posId")String posId);

	/**
	 * 根据岗位和角色查询上级岗位信息
	 * @方法名:findParentPositionByRoleCodeAndPositionId
	 * @param roleCode
	 * @param posId
	 * @return:  AjaxJson<TmPositionVo>
	 */
    @GetMapping("/mdmApi/positionApiController/findParentPositionByRoleCodeAndPositionId")
    AjaxJson<TmPositionVo> findParentPositionByRoleCodeAndPositionId(@RequestParam(value="roleCode")String roleCode, @RequestParam(value="posId")String posId);

	/**
	 * 根据角色和组织查询岗位信息
	 * @方法名: findPositionByRoleCodeAndOrgId
	 * @param roleCode 角色编码
	 * @param orgId 组织id
	 * @param queryType 查询范围[0 表示查询自身地点，1表示匹配上级，2表示匹配下级]
	 */
	@GetMapping(value = "/mdmApi/positionApiController/findPositionByRoleCodeAndOrgId")
	AjaxJson<TmPositionVo> findPositionByRoleCodeAndOrgId(@RequestParam(value = "roleCode") String roleCode,
														  @RequestParam(value = "orgId") String orgId,
														  @RequestParam(value = "queryType") Integer queryType);
	
	/**
	 * Same path and Map body as MdmApiFeign.findPositionByPage.
	 */
	@PostMapping("/mdmApi/positionApiController/findPositionByPage")
	AjaxJson<TmPositionVo> findPositionByPage(@RequestBody Map<String, Object> params);

	/**
	 * 查询用户岗位下面岗位
	 * @param userId
	 * @param userName
	 * @param type
	 * @return
	 */
	@GetMapping("/mdmApi/positionApiController/findAllPosByUser")
	AjaxJson<TmPositionVo> findAllPosByUser(@RequestParam(value = "userId", required = false) String userId,
											@RequestParam(value = "userName", required = false) String userName,
											@RequestParam(value = "type", required = false) Integer type);

	/**
	 * 查询用户岗位下面人员岗位
	 * @param userId
	 * @param userName
	 * @param type
	 * @return
	 */
	@GetMapping("/mdmApi/positionApiController/findAllPosCodeByUser")
	AjaxJson<String> findAllPosCodeByUser(@RequestParam(value = "userId", required = false) String userId,
										  @RequestParam(value = "userName", required = false) String userName,
										  @RequestParam(value = "type", required = false) Integer type);

	/**
	 * A page of the position list; the filter goes in the body, paging in page and rows.
	 */
	@PostMapping("/mdmApi/positionApiController/findPositionListMainPage")
	AjaxJson<TmPositionVo> findPositionListMainPage(@RequestBody TmPositionVo vo, @RequestParam("page") String page,
			@RequestParam("rows") String rows);
}
