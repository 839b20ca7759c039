/*
 * Maps one row of the pay_policy_calculation_result table to a Lombok data object. It carries
 * policy, customer, product, activity and organization codes and names, the condition and formula
 * text, several BigDecimal amounts and status fields, with every date held as a string.
 */
package com.biz.eisp.pay.policy.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

@Table(name="pay_policy_calculation_result")
@SuppressWarnings("serial")
@Data
public class PayPolicyCalculationResultEntity implements Serializable {
	/** 主键 */
	@Id
	@KeySql(genId = UUIdGenId.class)
	private String id;
	/** 创建时间 */
	private String createDate;
	/** 政策制定产品编号 */
	private String policyProductCode;
	/** 政策制定产品名称 */
	private String policyProductName;
	/** 政策核算年月 */
	private String policyCalculationYearMonth;
	/** 客户编号 */
	private String customerCode;
	/** 客户名称 */
	private String customerName;
	/** 政策条件 **/
	private String conditionFormula;
	/** 政策公式 **/
	private String formula;
	/** 公式结果 **/
	private BigDecimal resultValue;
	/** 产品代码 **/
	private String productCode;
	/** 产品名称 **/
	private String productName;
	/** 活动代码 **/
	private String actCode;
	/** 活动名称 **/
	private String actName;
	/** 组织代码 **/
	private String orgCode;
	/** 组织名称 **/
	private String orgName;
	/** 政策周期 **/
	private String policyCycle;
	/** 开始时间 **/
	private String startDate;
	/** 结束时间 **/
	private String endDate;
	/** 政策开始时间 **/
	private String policyStartDate;
	/** 政策结束时间 **/
	private String policyEndDate;
	/** 更新人编号 **/
	private String updateBy;
	/** 更新人名称 **/
	private String updateName;
	/** 更新时间**/
	private String updateDate;
	/** 调整值**/
	private BigDecimal adjustValue;
	/** 最终值**/
	private BigDecimal finalValue;
	/** 申请值**/
	private BigDecimal applyValue;
	/** 确认值**/
	private BigDecimal confirmValue;
	/** 确认状态 **/
	private String confirmStatus;
	/** 确认时间**/
	private String confirmDate;
	/** 活动类型明细**/
	private String actDetailCode;
	/** 备注**/
	private String remark;
	/** 是否已回写**/
	private String backFlag;
	/**
	 * Transient tells the mapper to skip this field when it builds SQL, so the value travels with
	 * the object but is never read from or written to the table.
	 */
	@Transient
	private String clickFunctionId;
	/**
	 * Also left out of the table mapping, so a value set here lives only on the in-memory object.
	 */
	@Transient
	private String authSql;
}
