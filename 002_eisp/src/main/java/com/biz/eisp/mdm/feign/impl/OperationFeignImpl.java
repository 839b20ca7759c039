/*
 * Supplies the fallback results for OperationFeign when its remote calls fail. Each of the
 * seventeen overrides ignores its arguments and returns whatever the inherited
 * BaseAbstract.doBack() yields, typed to that method's AjaxJson.
 */
package com.biz.eisp.mdm.feign.impl;

import com.biz.eisp.auth.entity.TmFunAuthEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.OrgRedis;
import com.biz.eisp.base.common.user.PositionRedis;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.mdm.customer.entity.TmCustomerEntity;
import com.biz.eisp.mdm.entity.TmOperationEntity;
import com.biz.eisp.mdm.feign.OperationFeign;
import com.biz.eisp.mdm.vo.OperationAuthobj;
import com.biz.eisp.mdm.vo.OperationVo;

import java.util.List;

import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Must be a Spring bean because Spring Cloud OpenFeign looks the fallback class up in the
 * application context; without it the client cannot be created.
 */
@Component
public class OperationFeignImpl  extends BaseAbstract implements OperationFeign{


	@Override
	public AjaxJson<OperationVo> findNoOperationByUserAndFunId(String userId, String functionId,
			String version) {
		// Every fallback below follows this pattern, so callers get the same kind of response
		// whichever endpoint failed, regardless of the arguments sent.
		return doBack();
	}

	@Override
	public AjaxJson<OperationAuthobj> findAuthobjUserAndFunId(String userId, String functionId, String version) {
		return doBack();
	}

	@Override
	public AjaxJson<OperationAuthobj> findAuthobjUserAndFunIdAndFuncode(String userId, String functionId,
			String funCode) {
		return doBack();
	}

	@Override
	public AjaxJson<String> findAllPosCodeByUser(String userId,String userName,Integer type) {
		return doBack();
	}

	@Override
	public AjaxJson<PositionRedis> getPositionForRedis(String posCode) {
		return doBack();
	}

	@Override
	public AjaxJson<Boolean> checkFunOperation(@RequestParam(value = "functionId",required = false) String functionId) {
		// Feign builds requests from the interface's annotations, so the @RequestParam repeated
		// here has no effect on this local method.
		return doBack();
	}

	@Override
	public AjaxJson<String> getOrgListDownCodes(String orgId, String orgCode) {
		return doBack();
	}

	@Override
	public AjaxJson<OrgRedis> getOrgByRedis(String orgCode) {
		return doBack();
	}

	@Override
	public AjaxJson<String> getOrgCodesDownByUser(String userId,String userName){
		return doBack();
	}

	@Override
	public AjaxJson<String> getOrgCodesByUser(String userId,
			String userName) {
		return doBack();
	}
	@Override
	public AjaxJson<TmCustomerEntity> getCustListByPosCodes(List<String> posCodes) {
		return doBack();
	}

	@Override
	public AjaxJson<TmCustomerEntity> getCustListByOrgDown(String orgId, String orgCode) {
		return doBack();
	}

	@Override
	public AjaxJson<TmCustomerEntity> getCustListByOrg(String orgId, String orgCode) {
		return doBack();
	}

	@Override
	public AjaxJson<TmCustomerEntity> getCustListByPosDown(String posId, String posCode) {
		return doBack();
	}

	@Override
	public AjaxJson<TmCustomerEntity> getCustListByPos(String posId, String posCode) {
		return doBack();
	}

	@Override
	public AjaxJson<TmFunAuthEntity> findListByFunidAndFuncode(String funId, String funCode) {
		return doBack();
	}

	/**
	 * The interface marks functionId as required, but this fallback accepts any value, including
	 * null.
	 */
	@Override
	public AjaxJson<TmOperationEntity> findOperationByFunId(String functionId) {
		return doBack();
	}



}
