/*
 * Connects bill-data Excel import to the ImpExpController base class. It overrides the base
 * class's list-check and list-import steps, and each step builds and returns a new AjaxJson.
 */
package com.biz.eisp.account.controller;

import com.biz.eisp.base.ImpExpController;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.vo.ExcelDate;

import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @描述: 账单信息导入excel Controller类
 *  */
@Controller
@RequestMapping(value = "/ttBillExcelController")
public class TtBillExcelController extends ImpExpController {

	@Override
	protected AjaxJson checkImportList(List importList, ExcelDate excelDate) {
		AjaxJson ajaxJson = new AjaxJson();

		return ajaxJson;
	}

	@Override
	protected AjaxJson doImportList(List importList, ExcelDate excelDate) {
		AjaxJson ajaxJson = new AjaxJson();

		return ajaxJson;
	}
	
}
