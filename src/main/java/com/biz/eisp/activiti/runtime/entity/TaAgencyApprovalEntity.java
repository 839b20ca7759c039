package com.biz.eisp.activiti.runtime.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * An agent approving in place of the represented user between beginTime and endTime.
 */
@Data
@Table(name = "ta_agency_approval")
public class TaAgencyApprovalEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is filled by the UUIdGenId generator when the row is inserted. beginTime and endTime
	 * are held as strings, not dates.
	 */
	@Id
	@KeySql(genId = UUIdGenId.class)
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
