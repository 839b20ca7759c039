package com.biz.eisp.terminalCusPos.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.terminal.TmRTermCustPosBGEntity;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Terminal - customer - position - business group relations (tm_r_term_cust_pos_bg).
 */
public interface TmRTermCustPosBgService {

	/** Inserts the relations, each with a new business group code. */
	AjaxJson<TmRTermCustPosBGEntity> insertButch(List<TmRTermCustPosBGEntity> list);

	/** The position ids of the terminals, grouped by terminal id. */
	Map<String, Set<String>> getPosiIdsByTerminalIds(Set<String> terminalIds);
}
