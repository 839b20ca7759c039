/*
 * Declares queries for the annotation-driven DAO layer: one returns the business-group rows for a
 * customer id, and two return pages of customers filtered by a TmCustPostVo. The names in
 * @Arguments are what each query refers to, and @ResultType sets the row class.
 */
package com.biz.eisp.mdm.customer.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.mdm.customer.vo.TmBusinessGroupVo;
import com.biz.eisp.mdm.customer.vo.TmCustPostVo;
import com.biz.eisp.mdm.customer.vo.TmCustomerVo;

import java.util.List;

@InterfaceDao
public interface TmRCustPosBgDetailDao {

	// 根据客户id获取经营范围列表
	@Arguments({ "customerId" })
	@ResultType(TmBusinessGroupVo.class)
	List<TmBusinessGroupVo> findTmBusinessGroupVoList(String customerId);

	/**
	 * Takes a post filter and a page, and its rows are mapped as TmCustomerVo.
	 */
	@Arguments({ "tmCustPostVo", "page" })
	@ResultType(TmCustomerVo.class)
	List<TmCustomerVo> findNotAnyPostCustomerList(TmCustPostVo tmCustPostVo, Page page);

	/**
	 * Has the same signature as the previous method but names a different query, so callers choose
	 * between the two only by method name.
	 */
	@Arguments({ "tmCustPostVo", "page" })
	@ResultType(TmCustomerVo.class)
	List<TmCustomerVo> findNotCurrPostCustomerList(TmCustPostVo tmCustPostVo, Page page);
}
