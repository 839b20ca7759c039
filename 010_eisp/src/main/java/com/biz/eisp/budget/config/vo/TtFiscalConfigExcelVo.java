/*
 * EasyExcel row model for a fiscal configuration sheet; its single mapped cell, the budget year,
 * is read from or written to the first column (index 0).
 */
package com.biz.eisp.budget.config.vo;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/*****
 * excelvo
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class TtFiscalConfigExcelVo extends BaseRowModel implements Serializable {

    @ExcelProperty(value = "预算年",index = 0)
    private String budgetYear;
}
