package com.biz.eisp.webservce;

import java.io.Serializable;

import lombok.Data;

/**
 * Head and answer of one call of the common web service: the caller sends token, method (the name of the DoBusiness bean), uuid and text; status (S/E) and msg tell the outcome.
 */
@Data
public class WebserveCallHead implements Serializable {

	/**
	 * Kept at 1L; the same object carries the request in and, with status "S" or "E" and msg, the
	 * answer out.
	 */
	private static final long serialVersionUID = 1L;

	//认证令牌
	private String token;

	//业务方法: DoBusiness bean name
	private String method;

	//调用唯一标识
	private String uuid;

	//业务数据
	private String text;

	//S成功 E失败
	private String status;

	//返回信息
	private String msg;
}
