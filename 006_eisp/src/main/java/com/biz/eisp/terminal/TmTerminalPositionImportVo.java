/*
 * Maps each row of an imported spreadsheet to a terminal code, terminal name and position code.
 */
package com.biz.eisp.terminal;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

import lombok.Data;

/**
 * EasyExcel binds columns by header text, so the position column must be titled 对接职位编码.
 */
@Data
public class TmTerminalPositionImportVo extends BaseRowModel{

    /**
     * 终端编码
     */
    @ExcelProperty(value = "终端编码")
    private String terminalCode;

    /**
     * 终端名称
     */
    @ExcelProperty(value = "终端名称")
    private String terminalName;

    /**
     * 职位编码
     */
    @ExcelProperty(value = "对接职位编码")
    private String positionCode;
}
