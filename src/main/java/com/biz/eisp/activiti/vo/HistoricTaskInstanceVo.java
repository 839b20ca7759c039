package com.biz.eisp.activiti.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A completed task of a process instance: its node code and name.
 */
@Data
public class HistoricTaskInstanceVo implements Serializable {

	/**
	 * Fixed serialization version; keep it when adding node fields.
	 */
	private static final long serialVersionUID = 1L;

	/** 节点编码 */
	private String taskDefinitionKey;
	/** 节点名称 */
	private String name;
}
