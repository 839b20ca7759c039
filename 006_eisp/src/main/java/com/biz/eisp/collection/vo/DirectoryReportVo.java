/*
 * Serializable Lombok bean for one directory report row, with terminal, customer and product
 * fields, plus createDateStr_begin and createDateStr_end bounding a date range.
 */
package com.biz.eisp.collection.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * The dates and the id are all held as String, so any format or parsing is left to the code that
 * fills or reads them.
 */
@Data
public class DirectoryReportVo implements Serializable{
	/**日期*/
	private String createDate;
	/**终端代码*/
	private String terminalCode;
	/**终端名称*/
	private String terminalName;
	/**客户代码*/
	private String customerCode;
	/**客户名称*/
	private String customerName;
	 /**产品代码*/
	private String productCode;
	 /**产品名称*/
    private String productName;
    /**产品系列*/
    private String productSeries;
    /**id*/
    private String id;
    /**开始时间*/
    private String createDateStr_begin;
    /**结束时间*/
    private String createDateStr_end;
}
