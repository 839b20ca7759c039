package com.biz.eisp.activiti.runtime.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A person a process instance was copied to, and the query of that list.
 */
@Data
public class TaCopyPersonInfoVo implements Serializable {

	/**
	 * Serialized form version. Changing it makes instances serialized before unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/** 流程实例id */
	private String processInstanceId;
	/** 业务key */
	private String businessKey;
	/** 抄送对象编码 */
	private String copyCode;
	/** 抄送对象名称 */
	private String copyName;
	/** 账号 */
	private String username;
	/** 姓名 */
	private String fullname;
	/** 职位编码 */
	private String positionCode;
	/** 职位名称 */
	private String positionName;
	/** 组织编码 */
	private String orgCode;
	/** 组织名称 */
	private String orgName;
}
