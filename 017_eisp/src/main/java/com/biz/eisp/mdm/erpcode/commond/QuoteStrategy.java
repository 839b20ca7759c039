/*
 * Contract for remote lookups: one untyped, one returning a customer by id.
 */
package com.biz.eisp.mdm.erpcode.commond;

import com.biz.eisp.mdm.customer.vo.TmCustomerVo;

public interface QuoteStrategy {
	
	public Object remoteAccess();
	
	public TmCustomerVo remoteAccess(String custId);
}
