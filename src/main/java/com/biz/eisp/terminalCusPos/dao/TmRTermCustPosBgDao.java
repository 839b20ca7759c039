/*
 * Generic mapper for terminal, customer, position and business group relation rows, with no
 * queries of its own.
 */
package com.biz.eisp.terminalCusPos.dao;

import com.biz.eisp.terminal.TmRTermCustPosBGEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TmRTermCustPosBgDao extends CommonMapper<TmRTermCustPosBGEntity> {

}
