package com.biz.eisp.activiti.runtime.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * An agency (delegated) approval: the agent user takes over the approvals of the represented
 * user between beginTime and endTime. Copied to and from TaAgencyApprovalEntity by name.
 */
@Data
public class TaAgencyApprovalVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Agency record id. Fields are copied to TaAgencyApprovalEntity by name, so renaming one drops
	 * it from the copy.
	 */
	private String id;
	/** 代理人用户id */
	private String userId;
	/** 代理人账号 */
	private String username;
	/** 代理人姓名 */
	private String fullname;
	/** 代理人职位编码 */
	private String agentPositionCode;
	/** 代理人职位名称 */
	private String agentPositionName;
	/** 开始时间 */
	private String beginTime;
	/** 结束时间 */
	private String endTime;
	/** 被代理人账号 */
	private String representedUserName;
	/** 被代理人职位编码 */
	private String representedPositionCode;
	/** 被代理人职位名称 */
	private String representedPositionName;
}
