package com.biz.eisp.activiti.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A group sent by mdm to the workflow engine's identity tables (the engine's group fields).
 */
@Data
public class GroupActivitiVo implements Serializable {

	/**
	 * Fixed serialization version, kept so stored or sent groups stay readable.
	 */
	private static final long serialVersionUID = 1L;

	/** 组id */
	private String id;
	/** 组名称 */
	private String name;
	/** 组类型 */
	private String type;
}
