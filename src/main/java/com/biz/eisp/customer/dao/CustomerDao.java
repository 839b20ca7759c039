/*
 * MyBatis mapper for customer lookups. It extends CommonMapper over TmCustomerEntity for the
 * generic single-table operations. Each @Param gives the name under which the mapping SQL reads
 * that argument, such as vo, posList or codeRule. Several methods take a TmCustomerVo as vo for
 * the remaining filters, alongside lists of positions, ids, orgs or users.
 */
package com.biz.eisp.customer.dao;

import com.biz.eisp.customer.CustomerFindVo;
import com.biz.eisp.customer.TmCustPostVo;
import com.biz.eisp.customer.TmCustomerResultVo;
import com.biz.eisp.customer.TmCustomerVo;
import com.biz.eisp.customer.TmRCustPosBgDetailVo;
import com.biz.eisp.mdm.customer.entity.TmAddressEntity;
import com.biz.eisp.mdm.customer.entity.TmCustomerEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Customer (tm_customer) queries.
 */
public interface CustomerDao extends CommonMapper<TmCustomerEntity> {

	/**
	 * Returns TmCustomerResultVo rows with location fields rather than entities. The name ends in
	 * Page, but the method takes no paging arguments, so any paging has to be set up by the caller
	 * before the call.
	 */
	List<TmCustomerResultVo> getCustomerByPosIdPage(@Param("posList") List<String> posList,
			@Param("inIdList") List<String> inIdList, @Param("notIdList") List<String> notIdList,
			@Param("vo") TmCustomerVo vo);

	List<TmCustomerResultVo> getCustomerByPosPage(@Param("posList") List<String> posList, @Param("vo") TmCustomerVo vo);

	/** aUsql is the data-permission condition, appended as is; empty for none. */
	List<TmCustomerEntity> getCustomerPage(@Param("vo") CustomerFindVo customerFindVo, @Param("aUsql") String aUsql);

	/**
	 * Returns the position relations of one customer, looked up by id.
	 */
	List<TmCustPostVo> findTmCustPostDetailList(@Param("customerId") String customerId);

	List<TmCustomerEntity> getCustListByOrgCodes(@Param("orgCodes") List<String> orgCodes);

	List<TmCustomerEntity> getCustListByCurrentUser(@Param("userId") String userId, @Param("userName") String userName);

	/**
	 * Both the code and the id are bound. Which one filters the rows, and what happens when both
	 * or neither are set, is decided by the mapping SQL.
	 */
	List<TmAddressEntity> getCustAddressListByCustomerCodeOrId(@Param("customerCode") String customerCode,
			@Param("customerId") String customerId);

	/**
	 * Five separate lists plus vo are bound under their own names. This lets a caller narrow by
	 * any mix of company codes, position ids or codes, and user ids or names.
	 */
	List<TmCustomerEntity> getCustomerByCompanyCodes(@Param("companyCodes") List<String> companyCodes,
			@Param("posIds") List<String> posIds, @Param("posCodes") List<String> posCodes,
			@Param("userIds") List<String> userIds, @Param("userNames") List<String> userNames,
			@Param("vo") TmCustomerVo vo);

	/**
	 * Returns business group detail VOs rather than customer entities, filtered only by vo.
	 */
	List<TmRCustPosBgDetailVo> getCustomerBusinesGroup(@Param("vo") TmCustomerVo vo);

	List<TmCustomerEntity> getCustListByPosCodes(@Param("codes") List<String> codes);

	/** Customers of the orgs whose code rule starts with codeRule. */
	List<TmCustomerEntity> getCustListByOrgDown(@Param("codeRule") String codeRule);

	/** Customers of the positions whose code rule starts with codeRule. */
	List<TmCustomerEntity> getCustListByPosDown(@Param("codeRule") String codeRule);

	List<TmCustomerEntity> getCustListByPos(@Param("posId") String posId);

	List<TmCustomerVo> findCustomerByOrgCodes(@Param("orgCodes") List<String> orgCodes);
}
