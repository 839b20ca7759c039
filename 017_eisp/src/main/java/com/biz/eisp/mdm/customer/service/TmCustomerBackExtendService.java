package com.biz.eisp.mdm.customer.service;

import com.biz.eisp.base.core.service.BaseService;

import java.util.List;

/**
 * Hooks that run after customers are saved, deleted or imported.
 */
public interface TmCustomerBackExtendService extends BaseService{
	
	/**
	 * @MethodName: afterSaveCustomer
	 * @Description: 客户新增、修改后处理接口
	 * @param customerId
	 *@return:
	 */
	void afterSaveCustomer(String customerId);
	
	/**
	 * @MethodName: deleteTmCustomer
	 * @Description: 客户批量删除、删除后处理接口
	 * @param ids
	 *@return:
	 */
	void deleteTmCustomer(List<String> ids);
	
	/**
	 * @MethodName: afterImportTmCustomer
	 * @Description:客户导入后置处理接口
	 * @param ids
	 *@return:
	 */
	void afterImportTmCustomer(List<String> ids);
}
