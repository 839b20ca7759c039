package com.biz.eisp.terminal.dao;

import com.biz.eisp.terminal.TmTermCustPostVo;
import com.biz.eisp.terminal.TmTerminalVo;
import com.biz.eisp.terminal.entity.TmTerminalEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Terminal (tm_terminal) queries.
 */
public interface TerminalDao extends CommonMapper<TmTerminalEntity> {

	/** Terminals matching the query object, narrowed to the customers' codes when any are given. */
	List<TmTerminalVo> findTerminalPage(@Param("vo") TmTerminalVo vo, @Param("custCodes") List<String> custCodes);

	/** Codes of the terminals of the orgs with the given codes. */
	List<String> findTerminalCodesByOrgCodes(@Param("orgCodes") List<String> orgCodes);

	/** The customer / position rows of one terminal. */
	List<TmTermCustPostVo> findTermCustPostList(@Param("terminalId") String terminalId);
}
