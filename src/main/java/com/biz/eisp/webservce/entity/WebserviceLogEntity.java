package com.biz.eisp.webservce.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * webservice_log: one call of the common web service: request, answer and outcome.
 */
@Table(name = "webservice_log")
@Data
@EqualsAndHashCode(callSuper = true)
public class WebserviceLogEntity extends BaseEntity implements Serializable {

	/**
	 * Kept at 1L; request and answer times are stored as text, and exceptionStack holds the trace
	 * of a failed call.
	 */
	private static final long serialVersionUID = 1L;

	//业务方法
	private String method;

	//认证令牌
	private String token;

	//调用唯一标识
	private String uuid;

	//请求报文
	private String reqJson;

	//请求时间
	private String reqDate;

	//返回报文
	private String respJson;

	//返回时间
	private String respDate;

	//S成功 E失败
	private String status;

	//返回信息
	private String msg;

	//异常堆栈
	private String exceptionStack;
}
