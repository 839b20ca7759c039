package com.biz.eisp.customer.service;

import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.customer.CustomerFindVo;
import com.biz.eisp.mdm.vo.OperationAuthobj;

import java.util.List;
import java.util.Map;

/**
 * Optional hook: adds business-specific data-permission conditions (e.g. by region) to the
 * customer selection query.
 */
public interface CustomerSelectCustExtend {

	/**
	 * The SQL condition to append inside the open permission bracket; flagOr tells whether a
	 * condition is already written, so the returned text must start with " or ".
	 */
	String getCustomerComSelectPage(CustomerFindVo customerFindVo, Map<String, List<OperationAuthobj>> auMap,
			boolean flagOr, UserRedis userRedis, StringBuffer stringBuffer);
}
