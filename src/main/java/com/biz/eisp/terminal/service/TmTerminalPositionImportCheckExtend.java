package com.biz.eisp.terminal.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.vo.ExcelDate;

import java.util.List;

/**
 * Optional hook: a bean of it replaces the default check of the terminal-position import rows.
 */
public interface TmTerminalPositionImportCheckExtend {

	/**
	 * importList is a raw List, so an implementation casts the rows to its import's row type
	 * itself.
	 */
	AjaxJson checkImportList(List importList, ExcelDate excelDate);
}
