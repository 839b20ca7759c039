package com.biz.eisp.activiti.designer.processcheck.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * One condition parameter of a process check: a condition expression of a sequence flow, the
 * variable to set for it, a description and a data type.
 */
@Data
public class ProcCkQuerySetVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 条件表达式 */
	private String condition;
	/** 参数名称 */
	private String paramName;
	/** 描述 */
	private String description;
	/** 数据类型 */
	private String dataType;

	/**
	 * Needed by tools that create the object empty and then set its fields, such as JSON readers.
	 */
	public ProcCkQuerySetVo() {
	}

	/**
	 * The arguments follow field order. Swapping two of them is not caught by the compiler, since
	 * all four are strings.
	 */
	public ProcCkQuerySetVo(String condition, String paramName, String description, String dataType) {
		this.condition = condition;
		this.paramName = paramName;
		this.description = description;
		this.dataType = dataType;
	}
}
