package com.biz.eisp.activiti.designer.processconf.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A process bound to a menu function for an org.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "ta_process_function_auth")
public class TaProcessFunctionAuthEntity extends BaseEntity {

	/**
	 * Declares no id of its own; whatever key the table uses comes from BaseEntity.
	 */
	private static final long serialVersionUID = 1L;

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
}
