package com.biz.eisp.activiti.runtime.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A carbon-copy rule of a process: whom (a role when state is "0", a position when "1") the
 * instances of the process are copied to. Also used as the query of the rule list; code and name
 * may hold several comma-separated entries when saving.
 */
@Data
public class TaCarbonCopyVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Rule id. state decides whether code names a role or a position.
	 */
	private String id;
	/** 流程id */
	private String taProcessId;
	/** 流程key */
	private String taProcessKey;
	/** 抄送对象编码 */
	private String code;
	/** 抄送对象名称 */
	private String name;
	/** 0角色，1岗位 */
	private String state;
	/** 选择条件 */
	private String chooseCondition;
}
