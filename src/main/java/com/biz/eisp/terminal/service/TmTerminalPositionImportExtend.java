package com.biz.eisp.terminal.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.vo.ExcelDate;

import java.util.List;

/**
 * Optional hook: a bean of it replaces the default import of the terminal-position rows.
 */
public interface TmTerminalPositionImportExtend {

	/**
	 * importList is a raw List, so an implementation casts the rows to its import's row type
	 * itself.
	 */
	AjaxJson doImportList(List importList, ExcelDate excelDate);
}
