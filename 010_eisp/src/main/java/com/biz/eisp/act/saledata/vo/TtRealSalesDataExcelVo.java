/*
 * Describes one spreadsheet row of real sales data for EasyExcel. Each field's index pins it to a
 * column from 0 to 13 and its value gives the header title, so changing an index moves the column
 * in the sheet.
 */
package com.biz.eisp.act.saledata.vo;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class TtRealSalesDataExcelVo extends BaseRowModel implements Serializable {

    /** 有效状态 */
    @ExcelProperty(value="状态",index=0)
    private String enableStatus;

    /** 订单编号 */
    @ExcelProperty(value="订单编号",index=1)
    private String orderSn;

    /** 年份 */
    @ExcelProperty(value="年份",index=2)
    private String rsYear;

    /** 月份 */
    @ExcelProperty(value="月份",index=3)
    private String rsMonth;

    /** 客户编号 */
    @ExcelProperty(value="客户编号",index=4)
    private String customerCode;

    /** 客户名称 */
    @ExcelProperty(value="客户名称",index=5)
    private String customerName;

    /** 门店编码 */
    @ExcelProperty(value="门店编码",index=6)
    private String terminalCode;

    /** 门店名称 */
    @ExcelProperty(value="门店名称",index=7)
    private String terminalName;

    /** 产品编码 */
    @ExcelProperty(value="产品编码",index=8)
    private String productCode;

    /** 产品名称 */
    @ExcelProperty(value="产品名称",index=9)
    private String productName;

    /** 数量 */
    @ExcelProperty(value="数量",index=10)
    private Integer num;

    /** 单价 */
    @ExcelProperty(value="单价",index=11)
    private BigDecimal price;

    /** 金额小计 */
    @ExcelProperty(value="金额小计",index=12)
    private BigDecimal totalAmount;

    /** 下单日期 */
    @ExcelProperty(value="下单日期",index=13)
    private String orderDate;

}
