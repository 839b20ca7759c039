package com.biz.eisp.activiti.runtime.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * One entry of the approval log of a process instance: who acted, in which position, on which
 * node, with what comment.
 */
@Data
@Table(name = "ta_process_approval_log")
public class TaProcessApprovalLogEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is filled by UUIdGenId on insert. A type 1 row records the launch and carries no
	 * taskDefKey, so code that reads by node must allow a null key.
	 */
	@Id
	@KeySql(genId = UUIdGenId.class)
	private String id;
	/** 流程实例id */
	private String processInstId;
	/** 节点编码，发起时为空 */
	private String taskDefKey;
	/** 日志类型，1为发起 */
	private Integer type;
	/** 审批意见 */
	private String content;
	/** 账号 */
	private String account;
	/** 姓名 */
	private String name;
	/** 职位编码 */
	private String positionCode;
	/** 职位名称 */
	private String positionName;
	/** 记录时间 */
	private Date createDate;
}
