/*
 * Declares the queries behind terminal assignment to customers and positions. They list relation
 * rows, find terminals that lack any customer or position or lack the current one, and find
 * candidate customers and positions for selection. @Arguments names each method's parameters in
 * order, and @ResultType gives the class each returned row is built as.
 */
package com.biz.eisp.mdm.terminal.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.mdm.customer.vo.TmCustomerVo;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.mdm.terminal.vo.TmTermCustPostVo;
import com.biz.eisp.mdm.terminal.vo.TmTerminalVo;

import java.util.List;

@InterfaceDao
public interface TmTermCustPostDao {

	/**
	 * 根据传入的对象进行查询列表数据
	 */
	@Arguments("tmTermCustPostVo")
	@ResultType(TmTermCustPostVo.class)
	public List<TmTermCustPostVo> findTermCustPostList(TmTermCustPostVo queryVo);
	
	/**
	 * 根据客户查询终端关系列表
	 */
	@Arguments({"tmTermCustPostVo","page"})
	@ResultType(TmTermCustPostVo.class)
	public List<TmTermCustPostVo> findTermListByCustomerId(TmTermCustPostVo queryVo,Page page);

	/**
	 * Finds terminals that have no customer at all, in contrast with the current-customer query
	 * that follows.
	 */
	@Arguments({"tmTermCustPostVo","page"})
	@ResultType(TmTerminalVo.class)
	public List<TmTerminalVo> findNotAnyCustTerminalList(TmTermCustPostVo queryVo,Page page);

	//没有选中的终端
	@Arguments({"tmTermCustPostVo","page"})
	@ResultType(TmTerminalVo.class)
	public List<TmTerminalVo> findNotCurrCustTerminalList(TmTermCustPostVo queryVo,Page page);
	
	/**
	 * Takes the selected customer ids as one string, next to the filter and paging arguments.
	 */
	@Arguments({"tmTermCustPostVo","selectedCustIds","page"})
	@ResultType(TmCustomerVo.class)
	public List<TmCustomerVo> findCustomerBySelect(TmTermCustPostVo queryVo,
			String selectedCustIds,Page page);
	
	/**
	 * Takes a user id alone and has no paging argument, unlike the other lookups here.
	 */
	@Arguments("userId")
	@ResultType(TmCustomerVo.class)
	public List<TmCustomerVo> findSelectedUserTmCustomers(
			String userId);

	@Arguments({"tmTermCustPostVo","page"})
	@ResultType(TmTerminalVo.class)
	public List<TmTerminalVo> findNotAnyPostTerminalList(TmTermCustPostVo queryVo,Page page);
	
	@Arguments({"tmTermCustPostVo","page"})
	@ResultType(TmTerminalVo.class)
	public List<TmTerminalVo> findNotCurrPostTerminalList(TmTermCustPostVo queryVo,Page page);


	/**
	 * Returns position rows rather than terminals or customers, paged by the same filter object.
	 */
	@Arguments({"tmTermCustPostVo","page"})
	@ResultType(TmPositionVo.class)
	public List<TmPositionVo> findPositionBySelect(TmTermCustPostVo queryVo,Page page); 
	

	
}
