package com.biz.eisp.exception.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 全局异常记录 (form / query object of KnlExceptionEntity, also a row of the charts).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlExceptionVo extends BaseVo implements Serializable {

	private static final long serialVersionUID = 1L;

	//所属模块(服务名)
	private String applicationName;

	private String requestUrl;

	private String exceptionName;

	private String exceptionMsg;

	//处理状态: 0未处理 1已处理
	private String status;

	private String processName;

	/**
	 * createDateStr and count have no column in KnlExceptionEntity. count is text like
	 * ExceptionChartVo.value.
	 */
	private String processDate;

	private String processRemark;

	//统计日期 (yyyy-MM-dd), a row of the line chart
	private String createDateStr;

	//统计数量, a row of the line chart
	private String count;
}
