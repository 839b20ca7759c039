package com.biz.eisp.postman.request.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * Call statistics of one saved request for the monitor chart.
 */
@Data
public class RequestMonitorVo implements Serializable {

	/**
	 * countArray is Object[], unlike the String arrays, so its elements are not limited to text.
	 */
	private static final long serialVersionUID = 1L;

	//成功次数
	private String successCount;

	//失败次数
	private String failedCount;

	//每小时调用次数
	private Object[] countArray;

	//调用序号
	private String[] requestCountArray;

	//每次调用耗时
	private String[] requestTimeArray;
}
