package com.biz.eisp.postman.request.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * One header or form parameter of a saved request: key, value, and an optional address whose answer becomes the value.
 */
@Data
public class RequestParamVo implements Serializable {

	/**
	 * The same shape serves both the headers and the form params of KnlPostRequestEntity.
	 */
	private static final long serialVersionUID = 1L;

	//参数名
	private String key;

	//参数值
	private String value;

	//取值地址
	private String extra;
}
