package com.biz.eisp.activiti.runtime.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 委托审批流程配置表
 * 
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "ta_agency_approval_process")
public class TaAgencyApprovalProcessEntity extends BaseEntity implements Serializable {

	/** 流程 key */
	private String processKey;

	/** 流程名称 */
	private String processName;

	/** 被委托人姓名 */
	private String representedUserName;
}
