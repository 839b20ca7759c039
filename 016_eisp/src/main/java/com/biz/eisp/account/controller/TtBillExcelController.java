/*
 * Puts the shared import/export controller behaviour under /ttBillExcelController; both import
 * hooks return a fresh AjaxJson without reading the rows.
 */
package com.biz.eisp.account.controller;

import com.biz.eisp.base.ImpExpController;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.vo.ExcelDate;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/ttBillExcelController")
public class TtBillExcelController extends ImpExpController {

    /**
     * Neither importList nor excelDate is read here, so no checks are made.
     */
    @Override
    protected AjaxJson checkImportList(List importList, ExcelDate excelDate) {
        AjaxJson ajaxJson = new AjaxJson();
        return ajaxJson;
    }

    /**
     * The rows are not stored or processed here.
     */
    @Override
    protected AjaxJson doImportList(List importList, ExcelDate excelDate) {
        AjaxJson ajaxJson = new AjaxJson();
        return ajaxJson;
    }
}
