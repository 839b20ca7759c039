/*
 * Declares the terminal service: paged lists with an extra SQL string, and fetching, saving and
 * deleting one terminal. It also covers lookups by position or by a broad query object, terminal
 * logs, terminals with customers by type, and starting or stopping a terminal.
 */
package com.biz.eisp.mdm.terminal.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.log.vo.TmLogVo;
import com.biz.eisp.mdm.terminal.vo.QueryTmTerminalVo;
import com.biz.eisp.mdm.terminal.vo.TmTerminalVo;

import java.util.List;

public interface TmTerminalService extends BaseService{

	/**
	 * 根据传入的对象进行查询列表数据
	 */
	public List<TmTerminalVo> findTmTerminalList(TmTerminalVo queryVo,Page page,String sql);
	
	/**
	 * 根据传入的对象进行查询列表数据
	 */
	public TmTerminalVo getTmTerminal(TmTerminalVo tmLog,Page page);
	
	/**
	 * 根据传入的对象进行保存操作
	 * @param tmLog
	 * @param page
	 */
	public void saveTmTerminal(TmTerminalVo tmLog,Page page);
	
	/**
	 * 根据id进行删除操作
	 * @param id
	 */
	public void deleteTmTerminal(String id,Page page);
	
	/**
	 * 根据id岗位id查询终端
	 * @param position
	 * @return
	 */
	List<TmTerminalVo> findTmTerminalByPosList(TmTerminalVo position,Page page);
	
	/**
	 *查询终端日志列表
	 */
	@Arguments({"tmLogVo","page"})
	@ResultType(TmLogVo.class)
	public List<TmLogVo> findTerminalLogList(TmLogVo queryVo,Page page);
	
	/**
	 * Lists terminals that match a QueryTmTerminalVo, one page at a time.
	 */
	public List<TmTerminalVo> findTmTerminalByAllPossible(QueryTmTerminalVo queryTmTerminalVo,Page page);

	/**
	 *
	 * @return java.util.List<com.biz.eisp.mdm.terminal.vo.QueryTmTerminalVo>
	 * @description:查询所有离职事业部和广告公司的终端
	 */
	List<QueryTmTerminalVo> findTmTerminalAndCustByterminalType(QueryTmTerminalVo queryTmTerminalVo,Page page);

	/**
	 * Switches a terminal between started and stopped and returns an AjaxJson result to the
	 * caller.
	 */
	AjaxJson startOrStop(TmTerminalVo terminalVo);

}
