/*
 * Holds one budget detail row for table tt_budgut_detail: the budget it belongs to (year, month,
 * subject, sales org, product, customer), its initial, pre-adjustment and post-adjustment amounts,
 * and the business record behind it. The fields marked Transient are not persisted by JPA and only
 * carry computed figures such as additions, cuts, transfers and used money.
 */
package com.biz.eisp.budget.used.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates accessors and toString here; with callSuper=false, equals and hashCode compare
 * only the fields declared in this class, so values inherited from BaseEntity are ignored.
 */
@Table(name = "tt_budgut_detail")
@Getter
@Setter
@EqualsAndHashCode(callSuper=false)
@ToString
public class TtBudgutDetailEntity extends BaseEntity implements Serializable {
	/**
	 * 备注
	 */
	private String notes;
	/**
	 * 启用状态
	 */
	private String enableStatus;

	/**
	 * 类型编码
	 */
	private String typeCode;


	/**
	 * 类型名称
	 */
	private String typeName;


	/**
	 * 费用金额
	 */
	private BigDecimal feeAmount;

	/**
	 * 预算编码
	 */
	private String budgetCode;

	/**
	 * 来源
	 */
	private String fromAddress;

	/**
	 * 初始金额
	 */
	private BigDecimal initAmount;

	/**
	 *  调整前金额
	 */
	private BigDecimal beforAmount;

	/**
	 *  调整后金额
	 */
	private BigDecimal afterAmount;

	/**
	 *  预算年度
	 */
	private String budgetYear;

	/**
	 *  预算月度
	 */
	private String budgetMonth;

	/**
	 *  预算部门名
	 */
	private String budgetDepartName;

	/**
	 *  预算科目名
	 */
	private String budgetSubjectsName;

	/**
	 *  预算科目编号
	 */
	private String budgetSubjectsCode;

	/**
	 *  销售机构名
	 */
	private String vkorgName;

	/**
	 *  销售机构编号
	 */
	private String vkorgCode;

	/**
	 *  产品编号
	 */
	private String productCode;

	/**
	 *  产品名
	 */
	private String productName;

	/**
	 *  客户编号
	 */
	private String custCode;

	/**
	 *  客户名
	 */
	private String custName;

	/**
	 *  业务编号
	 */
	private String businessCode;

	/**
	 *  业务名称
	 */
	private String businessName;

	/**
	 *  业务备注
	 */
	private String businessNote;

	/**
	 *  追加金额
	 */
	@Transient
	private BigDecimal additionalMoney;

	/**
	 *  调减金额
	 */
	@Transient
	private BigDecimal cutoutMoney;

	/**
	 *  调入金额
	 */
	@Transient
	private BigDecimal adjustImportMoney;

	/**
	 *  调出金额
	 */
	@Transient
	private BigDecimal adjustOutMoney;

	/**
	 *  已使用金额
	 */
	@Transient
	private BigDecimal useMoney;

	/**
	 *  金额
	 */
	@Transient
	private BigDecimal amount;


	/**
	 * Every field starts as null, including the BigDecimal amounts, so callers must handle null
	 * before doing arithmetic on them.
	 */
	public TtBudgutDetailEntity() {
	}
}
