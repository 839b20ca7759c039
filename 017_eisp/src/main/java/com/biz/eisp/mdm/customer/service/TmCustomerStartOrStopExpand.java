/*
 * Callback contract: implementers receive a customer entity and return nothing.
 */
package com.biz.eisp.mdm.customer.service;

import com.biz.eisp.mdm.customer.entity.TmCustomerEntity;

public interface TmCustomerStartOrStopExpand {
	
	public void handler(TmCustomerEntity tmCustomerEntity);
}
