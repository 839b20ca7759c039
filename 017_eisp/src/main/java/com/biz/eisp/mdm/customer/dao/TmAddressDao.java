/*
 * Declares address queries for an annotation-driven DAO layer, where @Arguments gives each
 * parameter the name the query uses and @ResultType sets the row type.
 */
package com.biz.eisp.mdm.customer.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.mdm.customer.vo.TmAddressVo;

import java.util.List;

@InterfaceDao
public interface TmAddressDao {

	@ResultType(TmAddressVo.class)
	@Arguments({ "tmAddressVo", "page" })
	public List<TmAddressVo> findTmAddressList(TmAddressVo tmAddressVo, Page page);
	
	/**
	 * An overload without a Page argument, used when the caller wants the full result rather than
	 * one page.
	 */
	@ResultType(TmAddressVo.class)
	@Arguments({ "tmAddressVo" })
	public List<TmAddressVo> findTmAddressList(TmAddressVo tmAddressVo);
}
