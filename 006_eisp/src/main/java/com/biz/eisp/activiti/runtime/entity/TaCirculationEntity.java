/*
 * Maps one row of ta_circulation, a carbon-copy record linking a workflow instance and business
 * key to its launcher, copier, handler and position, with all times held as strings.
 * Lombok-generated equals and hashCode ignore inherited IdEntity fields, so differing ids still
 * compare equal.
 */
package com.biz.eisp.activiti.runtime.entity;

import com.biz.eisp.base.IdEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 抄送信息
 */
@Table(name = "ta_circulation")
@Data
@EqualsAndHashCode(callSuper = false)
public class TaCirculationEntity extends IdEntity implements Serializable {

	/**
	 * A fixed serial version keeps earlier serialized instances readable after recompiling.
	 */
	private static final long serialVersionUID = 3086302332297044061L;

	/**
	 * 此id一般填写流程引擎中的businessKey
	 */

	private String businessKey;
	/* 流程实例ID */
	private String processInstanceId;
	/* 流程名称 */
	private String processName;
	/** 流程KEY */
	private String processKey;
	/* 流程标题 */
	private String processTitle;
	/* 发起账号 */
	private String launchCode;
	/* 发起人 */
	private String launchName;
	/* 抄送时间 */
	private String createDate;
	/* 抄送人 */
	private String createName;
	/* 处理时间 */
	private String updateDate;
	/* 处理人 */
	private String updateName;
	/* 岗位Name */
	private String createProcessPositionName;
	/* 岗位编码 */
	private String createProcessPositionCode;

}
