/*
 * Extension hook for the customer check on account details, given the detail list and one main
 * entity; because it returns void, it can only report through side effects or exceptions.
 */
package com.biz.eisp.account.service;

import com.biz.eisp.account.entity.TtAccountDetailEntity;

import java.util.List;

/**
 * 
 * @ClassName: TtAccountDetailServiceCheckCustExtend   
 * @Description: TODO(doParameterAndCheck-checkCustomer扩展 )   
 *
 */
public interface TtAccountDetailServiceCheckCustExtend {

	public void checkCustomer(List<TtAccountDetailEntity> details,
			TtAccountDetailEntity maiEntity);

}
