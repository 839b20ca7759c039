/*
 * Implements both CustOrgFeign methods with the same fallback: each ignores its arguments and
 * returns doBack() from BaseAbstract.
 */
package com.biz.eisp.api.feign.impl;

import com.biz.eisp.api.feign.CustOrgFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.custOrg.entity.TmCustomerOrgEntity;

import org.springframework.stereotype.Component;

/**
 * Fallback of CustOrgFeign: a failed answer when crm-mdm cannot be reached.
 */
@Component
public class CustOrgFeignImpl extends BaseAbstract implements CustOrgFeign {

	/**
	 * entity, page and rows are not read; the answer is whatever doBack() builds.
	 */
	@Override
	public AjaxJson<TmCustomerOrgEntity> findCustOrgList(TmCustomerOrgEntity entity, String page, String rows) {
		return doBack();
	}

	/**
	 * entity is not read; the answer is the same doBack() result.
	 */
	@Override
	public AjaxJson<TmCustomerOrgEntity> getCustOrgList(TmCustomerOrgEntity entity) {
		return doBack();
	}
}
