package com.biz.eisp.activiti.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 封装返回值 of the workflow rpc services: whether the call succeeded, a message and a result.
 */
@Data
public class ReturnValue implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean success = true;
	private String msg;
	private Object obj;
}
