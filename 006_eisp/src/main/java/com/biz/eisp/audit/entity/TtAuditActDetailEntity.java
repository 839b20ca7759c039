/*
 * Entity for table tt_audit_act_detail. Each row is one audit detail, linked to an audit by
 * auditCode and to a fee application detail by actDetailCode. It holds the amounts applied,
 * current, already used and audited in this pass. Lombok generates the getters, setters, toString,
 * equals and hashCode, so the class declares no methods of its own. Fields marked with JPA
 * @Transient are not persistent columns. They carry extra values next to the stored ones, such as
 * the usable fee, the extra audit ratio, the maximum audit amount and the budget subject.
 */
package com.biz.eisp.audit.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper=true)
@Table(name = "tt_audit_act_detail")
public class TtAuditActDetailEntity extends BaseEntity implements Serializable{

	/**
	 * 稽核编码
	 */
	private String auditCode;
	/**
	 * 启用状态
	 */
	private String enableStatus;
	/**
	 * 组织编码
	 */
	private String orgCode;
	/**
	 * 组织名称
	 */
	private String orgName;
	/**
	 * 稽核明细编码
	 */
	private String auditDetailCode;
	/**
	 * 费用申请明细编码
	 */
	private String actDetailCode;
	/**
	 * 客户编码
	 */
	private String customerCode;
	/**
	 * 客户名称
	 */
	private String customerName;
	/**
	 * 网点编码
	 */
	private String terminalCode;
	/**
	 * 网点名称
	 */
	private String terminalName;
	/**
	 * 活动小类编码
	 */
	private String actSubclassCode;
	/**
	 * 活动小类名称
	 */
	private String actSubclassName;
	/**
	 * 费用使用类型编码
	 */
	private String payType;
	/**
	 * 申请费用
	 */
	private java.math.BigDecimal amount;
	/**
	 * 当前费用
	 */
	private java.math.BigDecimal currentAmount;
	/**
	 * 旧的当前费用
	 */
	@Transient
	private java.math.BigDecimal oldCurrentAmount;
	/**
	 * 活动备注
	 */
	private java.lang.String actRemarks;
	/**
	 * 稽核备注
	 */
	private java.lang.String auditRemarks;
	/**
	 * 稽核数据
	 */
	private java.lang.String auditData;
	/**
	 * 临时UUID
	 */
	private java.lang.String tempUuid;
	/**
	 * 费用申请编码
	 */
	private String actCode;
	/**
	 * 费用申请名称
	 */
	private String actName;

	/**
	 * 已稽销费用
	 */
	private java.math.BigDecimal feeUsed;

	/**
	 * 稽核状态
	 */
	private String auditStatus;
	/**
	 * 稽核可使用费用
	 */
	@Transient
	private BigDecimal feeUseable;
	/**
	 * 本次稽核费用
	 */
	private BigDecimal auditAmount;
	/**
	 * 预算科目编码
	 */
	@Transient
	private String budgetSubjectsCode;
	/**
	 * 预算科目名称
	 */
	@Transient
	private String budgetSubjectsName;
	/**
	 * 活动执行时间开始
	 */
	@Transient
	private String beginDate;
	/**
	 * 活动执行时间结束
	 */
	@Transient
	private String endDate;
	/**
	 * 稽核金额的加点系数
	 */
	@Transient
	private BigDecimal extraAuditRatio;
	/**
	 * 最大稽核金额
	 */
	@Transient
	private BigDecimal maxAuditAmount;
	/**
	 * 活动类型
	 */
	private String actType;
	/**
	 * 活动类型列表
	 */
	@Transient
	private List<String> actTypes;
	/**
	 * 是否是多项稽核
	 */
	@Transient
	private String isMultipleAudit;
	/**
	 * 活动发布需求标识
	 */
	@Transient
	private String actReleaseNeed;
	/**
	 * 费用类型编码
	 */
	@Transient
	private String payTypeCode;

	/**
	 * 立项品类编码
	 */
	private String categoriesCode;
	/**
	 * 立项品类名称
	 */
	private String categoriesName;
	/**
	 * 申请月份
	 */
	private String ymonth;
	/**
	 * 活动月份
	 */
	private String actYmonth;

	/**
	 * 完成状态
	 */
	private String completeStatus;

	/**
	 * 扩展字段1
	 */
	private String extChar1;

	/**
	 * 扩展字段2
	 */
	private String extChar2;

	/**
	 * 扩展字段3
	 */
	private String extChar3;

	/**
	 * 扩展字段4
	 */
	private String extChar4;

	/**
	 * 扩展字段5
	 */
	private String extChar5;

	/**
	 * 扩展字段6
	 */
	private String extChar6;

	/**
	 * 扩展字段7
	 */
	private String extChar7;

	/**
	 * 扩展字段8
	 */
	private String extChar8;

	/**
	 * 扩展字段9
	 */
	private String extChar9;

	/**
	 * 扩展字段10
	 */
	private String extChar10;

	/**
	 * 扩展字段11
	 */
	private String extChar11;

	/**
	 * 扩展字段12
	 */
	private String extChar12;

	/**
	 * 扩展字段13
	 */
	private String extChar13;

	/**
	 * 扩展字段14
	 */
	private String extChar14;

	/**
	 * 扩展字段15
	 */
	private String extChar15;

	/**
	 * 扩展字段16
	 */
	private String extChar16;

	/**
	 * 扩展字段17
	 */
	private String extChar17;

	/**
	 * 扩展字段18
	 */
	private String extChar18;

	/**
	 * 扩展字段19
	 */
	private String extChar19;

	/**
	 * 扩展字段20
	 */
	private String extChar20;



}
