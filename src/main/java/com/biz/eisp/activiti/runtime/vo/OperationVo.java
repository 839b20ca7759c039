package com.biz.eisp.activiti.runtime.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * An operation on a running process instance (complete, reject, jump).
 */
@Data
public class OperationVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 流程实例id */
	private String processInstanceId;
}
