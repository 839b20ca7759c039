/*
 * Declares two string-returning methods that build and extend terminal search SQL from a query
 * object.
 */
package com.biz.eisp.mdm.terminal.service;

import com.biz.eisp.mdm.terminal.vo.TmTerminalVo;

public interface TmTerminalSearchExtendService {

		public abstract String buildSearchSql(TmTerminalVo queryVo);
		
		public abstract String extendSearchSql(TmTerminalVo queryVo, String temp);
	
}
