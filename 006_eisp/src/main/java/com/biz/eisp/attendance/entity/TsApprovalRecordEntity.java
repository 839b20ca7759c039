/*
 * Lombok @Data bean mapped to ts_approval_record that stores one approval step: which business
 * record it belongs to, the approver, when and what they decided, and the bpm status. Further
 * fields are inherited from BaseTsEntity.
 */
package com.biz.eisp.attendance.entity;

import com.biz.eisp.common.BaseTsEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;

/**
 * Only the table is mapped explicitly; no field carries a column annotation.
 */
@Table(name="ts_approval_record")
@Data
public class TsApprovalRecordEntity extends BaseTsEntity implements Serializable,Cloneable {
	/**
	 * 业务类型
	 */
	private String businessType;
	/**
	 * 业务ID
	 */
	private Integer businessId;
	/**
	 * 审批人账号
	 */
	private String approvalUserBy;
	/**
	 * 审批人名字
	 */
	private String approvalUserName;
	/**
	 * 审批日期
	 */
	private String approvalTime;
	/**
	 * 审批人意见
	 */
	private String approvalContent;
	/**
	 * bpm状态
	 */
	private String bpmStatus;
}
