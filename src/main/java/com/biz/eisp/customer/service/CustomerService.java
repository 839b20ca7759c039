/*
 * Service contract behind the /mdmApi customer endpoints. Paged methods take a query map or a
 * CustomerFindVo together with a Page and return a PageInfo; the other methods return whole lists.
 * Lookups by org and by position each come in a plain form and a Down form, matching the pair of
 * methods that CustomerGetByOrgExpand declares.
 */
package com.biz.eisp.customer.service;

import com.biz.eisp.customer.CustomerFindVo;
import com.biz.eisp.customer.TmCustPostVo;
import com.biz.eisp.customer.TmCustomerResultVo;
import com.biz.eisp.customer.TmCustomerVo;
import com.biz.eisp.customer.TmRCustPosBgDetailVo;
import com.biz.eisp.mdm.customer.entity.TmAddressEntity;
import com.biz.eisp.mdm.customer.entity.TmCustomerEntity;
import com.biz.eisp.mdm.customer.entity.TmRCustPosBgDetailEntity;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * Customer master data for the /mdmApi customer endpoints.
 */
public interface CustomerService {

	/**
	 * param is a loose map, so its key names are an agreement with the implementation and are not
	 * checked by the compiler.
	 */
	PageInfo<TmCustomerEntity> getCustomerPage(Map<String, Object> param, Page page);

	PageInfo<TmCustomerResultVo> getCustomerByPosIdPage(Map<String, Object> param, Page page);

	PageInfo<TmCustomerResultVo> getCustomerByPosPage(Map<String, Object> param, Page page);

	/** A page of customers, restricted by the user's data permissions on the clicked menu. */
	PageInfo<TmCustomerEntity> getCustomerComSelectPage(CustomerFindVo customerFindVo, Page page);

	/**
	 * Looks up one customer, either by id or by code.
	 */
	TmCustomerVo getCustomerByIdOrCode(String id, String customerCode);

	List<TmCustPostVo> findTmCustPostDetailList(String customerId);

	List<TmCustomerEntity> getCustListByOrgCodes(List<String> orgCodes);

	List<TmCustomerEntity> getCustListByCurrentUser(String userId, String userName);

	List<TmAddressEntity> getCustAddressListByCustomerCodeOrId(String customerCode, String customerId);

	/**
	 * Paged like getCustomerPage: the filters travel in the map and the paging in page.
	 */
	PageInfo<TmCustomerEntity> getCustomerByCompanyCodes(Map<String, Object> param, Page page);

	PageInfo<TmRCustPosBgDetailVo> getCustomerBusinesGroup(Map<String, Object> param, Page page);

	List<TmCustomerEntity> getCustListByPosCodes(List<String> codes);

	List<TmCustomerEntity> getCustListByOrgDown(String orgId, String orgCode);

	List<TmCustomerEntity> getCustListByOrg(String orgId, String orgCode);

	List<TmCustomerEntity> getCustListByPosDown(String posId, String posCode);

	List<TmCustomerEntity> getCustListByPos(String posId, String posCode);

	/**
	 * Returns the business group details of one customer code, narrowed to the listed type codes.
	 */
	List<TmRCustPosBgDetailEntity> getTmRCustPosBgDetail(String custCode, List<String> typeCode);

	/**
	 * Takes separate code and id lists, so a caller can supply customers in either form.
	 */
	List<TmCustomerEntity> getCustomerListByCustomerCodeOrId(List<String> customerCodes, List<String> customerIds);

	List<TmCustomerVo> findCustomerByOrgCodes(List<String> orgCodes);
}
