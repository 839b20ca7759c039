/*
 * Implements TmPositionFeign with stubs that ignore their arguments but split between two
 * inherited helpers. The first six methods, from findPositionByConditions through getPosition,
 * return doBackResult, while the rest, from getUserAndPositionInfoByPosCodes onward, return
 * doBack. Which helper a method calls decides the reply its caller sees, so moving a method
 * between the groups changes its result. @Service registers the class as a Spring bean.
 */
package com.biz.eisp.api.feign.impl;

import com.biz.eisp.api.feign.TmPositionFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.page.Page;
import com.biz.eisp.position.TmPositionVo;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class TmPositionFeignImpl extends BaseAbstract implements TmPositionFeign {
	/**
	 * Uses doBackResult, unlike the doBack used from getUserAndPositionInfoByPosCodes down, so its
	 * reply comes from the other helper.
	 */
	@Override
	public AjaxJson<TmPositionVo> findPositionByConditions(Page page) {
		return doBackResult();
	}

	@Override
	public AjaxJson<TmPositionVo> getPositionById(String id) {
		return doBackResult();
	}

	/**
	 * The page and rows strings are not parsed, so a non-numeric value causes no error here.
	 */
	@Override
	public AjaxJson<TmPositionVo> findPositionListByCondition(TmPositionVo vo, String page, String rows) {
		return doBackResult();
	}

	@Override
	public AjaxJson<TmPositionVo> getUserMainPositon(String userName, String id) {
		return doBackResult();
	}

	@Override
	public AjaxJson<TmPositionVo> getUserPositons(String userName, String id) {
		return doBackResult();
	}

	@Override
	public AjaxJson<TmPositionVo> getPosition(String posId, String posCode) {
		return doBackResult();
	}

	@Override
	public AjaxJson<TmPositionVo> getUserAndPositionInfoByPosCodes(String posCodes) {
		return doBack();
	}

	@Override
	public AjaxJson<TmPositionVo> getUserAndPositionInfoByPosCodesList(String posCodes) {
		return doBack();
	}

	@Override
	public AjaxJson<TmPositionVo> findPosByActRole(Map<String, Object> param) {
		return doBack();
	}

	@Override
	public AjaxJson<TmPositionVo> getPositionByRoleCodeAndPositionId(String roleCode, String posId) {
		return doBack();
	}

	@Override
	public AjaxJson<TmPositionVo> findParentPositionByRoleCodeAndPositionId(String roleCode, String posId) {
		return doBack();
	}

	/**
	 * queryType is not read; any Integer, including null, leads to the same doBack reply.
	 */
	@Override
	public AjaxJson<TmPositionVo> findPositionByRoleCodeAndOrgId(String roleCode, String orgId, Integer queryType) {
		return doBack();
	}

	@Override
	public AjaxJson<TmPositionVo> findPositionByPage(Map<String, Object> param) {
		return doBack();
	}

	@Override
	public AjaxJson<TmPositionVo> findPositionAndOrgByRoleCode(String roleCode) {
		return doBack();
	}

	@Override
	public AjaxJson<TmPositionVo> findAllPosByUser(String userId, String userName, Integer type) {
		return doBack();
	}

	@Override
	public AjaxJson<String> findAllPosCodeByUser(String userId, String userName, Integer type) {
		return doBack();
	}

	@Override
	public AjaxJson<TmPositionVo> findPositionListMainPage(TmPositionVo vo, String page, String rows) {
		return doBack();
	}


}
