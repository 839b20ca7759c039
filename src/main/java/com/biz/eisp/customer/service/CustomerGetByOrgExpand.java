package com.biz.eisp.customer.service;

import com.biz.eisp.mdm.customer.entity.TmCustomerEntity;

import java.util.List;

/**
 * Optional hook: a bean of it replaces the default lookup of customers by organisation.
 */
public interface CustomerGetByOrgExpand {

	/** Customers of the org and of every org under it. */
	List<TmCustomerEntity> getCustListByOrgDown(String orgId, String orgCode);

	/** Customers of the org itself. */
	List<TmCustomerEntity> getCustListByOrg(String orgId, String orgCode);
}
