package com.biz.eisp.exception.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * knl_exception全局异常记录: one row per exception reported by a service.
 */
@Table(name = "knl_exception")
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlExceptionEntity extends BaseEntity implements Serializable {

	/**
	 * status is text, "0" or "1". processDate is text too, so ordering by it compares strings.
	 */
	private static final long serialVersionUID = 1L;

	//所属模块(服务名)
	private String applicationName;

	//请求地址
	private String requestUrl;

	//异常类名
	private String exceptionName;

	//异常信息
	private String exceptionMsg;

	//处理状态: 0未处理 1已处理
	private String status;

	//处理人
	private String processName;

	//处理时间
	private String processDate;

	//处理说明
	private String processRemark;
}
