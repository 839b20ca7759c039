package com.biz.eisp.customer.service;

import com.biz.eisp.customer.CustomerFindVo;

/**
 * Optional hook: a bean of it may adjust the customer search parameters before the query.
 */
public interface CustomerComSelectExpand {

	/**
	 * Changes customerFindVo in place; the method returns nothing, so the query reads the mutated
	 * object.
	 */
	void customerParam(CustomerFindVo customerFindVo);
}
