package com.biz.eisp.activiti.designer.processconf.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A process bound to a menu function for an org. Copied to and from TaProcessFunctionAuthEntity
 * by property name.
 */
@Data
public class TaProcessFunctionAuthVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * id, createName and updateName have no match among the entity's own fields. They copy only if
	 * BaseEntity declares them under these names.
	 */
	private String id;
	/** 功能id */
	private String functionId;
	/** 功能名称 */
	private String functionName;
	/** 组织id */
	private String orgId;
	/** 组织编码 */
	private String orgCode;
	/** 组织名称 */
	private String orgName;
	/** 流程编码 */
	private String processCode;
	/** 流程名称 */
	private String processName;
	/** 创建人 */
	private String createName;
	/** 更新人 */
	private String updateName;
}
