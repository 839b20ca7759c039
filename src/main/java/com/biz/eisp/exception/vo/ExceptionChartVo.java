package com.biz.eisp.exception.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * One slice of the exception pie chart: the exception type and its count.
 */
@Data
public class ExceptionChartVo implements Serializable {

	/**
	 * The count is carried as a string, e.g. "12", not a number.
	 */
	private static final long serialVersionUID = 1L;

	//异常类型
	private String name;

	//异常数量
	private String value;
}
