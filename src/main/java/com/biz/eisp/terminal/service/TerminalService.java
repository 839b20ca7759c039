/*
 * Lookups of terminal master data: a paged search narrowed by customer codes, single lookups by id
 * or code, a batch lookup by codes, the terminal codes under given orgs, and the customer and
 * position rows of one terminal.
 */
package com.biz.eisp.terminal.service;

import com.biz.eisp.page.Page;
import com.biz.eisp.terminal.TmTermCustPostVo;
import com.biz.eisp.terminal.TmTerminalVo;
import com.biz.eisp.terminal.entity.TmTerminalEntity;
import com.github.pagehelper.PageInfo;

import java.util.Collection;
import java.util.List;

/**
 * Terminal (store) master data for the /mdmApi terminal endpoints.
 */
public interface TerminalService {

	PageInfo<TmTerminalVo> getTerminalPage(TmTerminalVo tmTerminalVo, Page page, List<String> custCodes);

	TmTerminalEntity getTerminalById(String id);

	List<String> findTerminalsByOrgCodes(List<String> orgCodes);

	TmTerminalVo getTerminalByCode(String terminalCode);

	List<TmTermCustPostVo> findTermCustPostList(String terminalId);

	List<TmTerminalEntity> getTerminalByCodes(Collection<String> terminalCodes);
}
