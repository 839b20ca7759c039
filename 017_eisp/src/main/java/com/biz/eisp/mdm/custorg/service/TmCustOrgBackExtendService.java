package com.biz.eisp.mdm.custorg.service;

import com.biz.eisp.base.core.service.BaseService;

import java.util.List;

/**
 * Hooks that run after customer org nodes are changed, and after business orgs are bound to or
 * removed from them.
 */
public interface TmCustOrgBackExtendService extends BaseService{

	/**
	 * @MethodName: afterSaveOrUpdateCustOrg
	 * @Description:信息节点[客户]新增后置接口
	 * @param id
	 *@return:
	 */
	void afterSaveOrUpdateCustOrg(String id);
	
	/**
	 * @MethodName: afterDelCustOrg
	 * @Description:信息节点[客户]删除后置接口
	 * @param id
	 *@return:
	 */
	void afterDelCustOrg(String id);
	
	/**
	 * @MethodName: afterRemoveCustOrgBusiness
	 * @Description:信息节点[客户]业务机构解除绑定后置接口
	 * @param custOrgId
	 * @param orgCode
	 *@return:
	 */
	void afterRemoveCustOrgBusiness(String custOrgId,String orgCode);
	
	/**
	 * @MethodName: afterAddCustOrgBusiness
	 * @Description:信息节点[客户]业务机构绑定后置接口
	 * @param custOrgId
	 * @param orgCode
	 *@return:
	 */
	void afterAddCustOrgBusiness(String custOrgId,String orgCode);
	
	/**
	 * @MethodName: afterImportCustOrg
	 * @Description:信息节点[客户]导入后置接口
	 * @param custOrgIds
	 *@return:
	 */
	void afterImportCustOrg(List<String>custOrgIds);
}
