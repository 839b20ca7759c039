package com.biz.eisp.audit.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description: 关联活动
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@Table(name = "tt_audit_act")
public class TtAuditActEntity extends BaseEntity implements Serializable {

	/** 审核ID */
	private String auditCode;

	/** 状态 */
	private String enableStatus;

	/** 编号 */
	private String actCode;

	/** 名称 */
	private String actName;

	/** 申请人BY */
	private String applyUserBy;

	/** 申请人名称 */
	private String applyUserName;

	/** 申请时间 */
	private String applyTime;

	/** 备注 */
	private String remarks;

	/** 临时uuid */
	private String tempUuid;
	/** 活动类型 */
	private String actType;
	/** 活动开始时间 */
	private String actBeginDate;
	/** 活动结束时间 */
	private String actEndDate;
}
