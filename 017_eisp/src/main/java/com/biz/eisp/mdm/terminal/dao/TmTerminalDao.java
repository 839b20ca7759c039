/*
 * Declares the terminal queries: paged lists filtered by a view object plus a SQL string, child
 * lookups, lists by position or by a broad query object, terminal logs, and terminals with
 * customers by terminal type.
 */
package com.biz.eisp.mdm.terminal.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.log.vo.TmLogVo;
import com.biz.eisp.mdm.terminal.vo.QueryTmTerminalVo;
import com.biz.eisp.mdm.terminal.vo.TmTerminalVo;

import java.util.List;

@InterfaceDao
public interface TmTerminalDao {
	
	/**
	 * Takes a raw sql string in addition to the filter object and page.
	 */
	@Arguments({"tmTerminalVo","page","sql"})
	@ResultType(TmTerminalVo.class)
	public List<TmTerminalVo> findTerminalList(TmTerminalVo queryVo,
			Page page,String sql);
	
	/**
	 * Takes only a sql string, with no filter object and no paging.
	 */
	@Arguments("sql")
	@ResultType(TmTerminalVo.class)
	public List<TmTerminalVo> findTerminalListChildren(String sql);
	
	@Arguments({"terminalVo","page"})
	@ResultType(TmTerminalVo.class)
	List<TmTerminalVo> findTmTerminalByPosList(TmTerminalVo terminalVo,Page page);
	
	@Arguments({"queryTmTerminalVo","page"})
	@ResultType(TmTerminalVo.class)
	public List<TmTerminalVo> findTmTerminalByAllPossible(QueryTmTerminalVo queryTmTerminalVo,Page page);
	
	/**
	 * Returns log rows rather than terminals, typed by TmLogVo.
	 */
	@Arguments({"tmLogVo","page"})
	@ResultType(TmLogVo.class)
	public List<TmLogVo> findTerminalLogList(TmLogVo queryVo,Page page);

	/**
	 *
	 * @return java.util.List<com.biz.eisp.mdm.terminal.vo.QueryTmTerminalVo>
	 * @description:查询所有离职事业部和广告公司的终端
	 */
	@Arguments({"queryTmTerminalVo","page"})
	@ResultType(QueryTmTerminalVo.class)
	List<QueryTmTerminalVo> findTmTerminalAndCustByterminalType(QueryTmTerminalVo queryTmTerminalVo,
																Page page);

	
}
