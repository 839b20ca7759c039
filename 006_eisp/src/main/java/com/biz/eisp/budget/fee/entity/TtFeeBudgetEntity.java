/*
 * Holds one budget row of the tt_fee_budget table, mapped through the JPA @Table annotation on top
 * of the fields inherited from BaseEntity, with Lombok @Data generating the accessors, equals,
 * hashCode and toString. Fields marked @Transient travel with the object but are not mapped to
 * columns, so values set on them, such as the adjustment and usage amounts, are lost when the row
 * is read back.
 */
package com.biz.eisp.budget.fee.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;

/**
 *  Title：预算
 */
@Table(name = "tt_fee_budget")
@Data
public class TtFeeBudgetEntity extends BaseEntity implements Serializable {


	/**备注*/
	private String notes;
	
	/**可用标识*/
	private String enableStatus;
	
	/**预算编码*/
	private String budgetCode;
	
	/**预算名称*/
	private String budgetName;
	
	/**预算年度*/
	private String budgetYear;
	
	/**预算月份*/
	private String budgetMonth;
	
	/**预算年月*/
	private String budgetYearMonth;
	
	/**预算部门编码*/
	private String budgetDepartCode;
	
	/**责任中心(所属部门id)*/
	private String budgetDepartId;
	
	/**责任部门*/
	private String budgetDepartName;
	
	/**销售组织编码*/
	private String vkorgCode;
	
	/**销售组织名称*/
	private String vkorgName;

	/**产品层级ID*/
	@Transient
	private String productLevelId;
	
	/**产品层级编码*/
	private String productLevelCode;
	
	/**产品层级名称*/
	private String productLevelName;
	
	/**产线编码*/
	private String productCode;
	
	/**产线名称*/
	private String productName;
	
	/**客户编码*/
	private String custCode;
	
	/**客户名称*/
	private String custName;
	
	/**预算科目编码*/
	private String budgetSubjectsCode;
	
	/**预算科目名称*/
	private String budgetSubjectsName;
	
	/**终端编码*/
	private String terminalCode;
	
	/**终端名称*/
	private String terminalName;
	
	/**科目组编码*/
	private String subjectsGroupCode;
	
	/**科目组名称*/
	private String subjectsGroupName;
	
	/**初始金额*/
	private BigDecimal initAmount;
	
	/**预算最新金额*/
	private BigDecimal amount;
	
	/**增减额度*/
	@Transient
	private BigDecimal adjustAmount;
	
	/**预算使用后剩余金额*/
	private BigDecimal afterAmount;
	
	/**变更类型*/
	@Transient
	private String changeType;
	
	/**变更金额*/
	@Transient
	private BigDecimal amountUpdate;
	
	/**分区域 CODE*/
	private String specialAreaCode;
	
	/**分区域名称*/
	private String specialAreaName;
	
	/**配比编码*/
	private String extChar1;
	
	/**配比名称*/
	private String extChar2;
	
	/**延长字段３*/
	private String extChar3;
	
	/**延长字段４*/
	private String extChar4;
	
	/**延长字段５*/
	private String extChar5;
	
	/**追加金额*/
	@Transient
	private BigDecimal additionalMoney;
	
	/**切出金额*/
	@Transient
	private BigDecimal cutoutMoney;

	/**调整转入金额*/
	@Transient
	private BigDecimal adjustImportMoney;
	
	/**调整转出金额*/
	@Transient
	private BigDecimal adjustOutMoney;
	
	/**占用金额*/
	@Transient
	private BigDecimal useMoney;
	
	/**经销商组织编码(客户组织编码)*/
	private String custOrgCode;
	
	/**经销商组织名称(客户组织名称)*/
	private String custOrgName;
	
	/**
	 * This field and every field after it is transient, so none of them maps to a column of
	 * tt_fee_budget, and each is left empty after a row is loaded.
	 */
	@Transient
	private String tableType;
	
	@Transient
	private String notSpecialAreaCodesStr;
	
	@Transient
	private String inSpecialAreaCodesStr;
	
	@Transient
	private List<String> notSpecialAreaCodes;
	
	@Transient
	private List<String> inSpecialAreaCodes;
	
	/**
	 * Lombok keeps the underscore in the accessor names, giving getCreateDate_begin and
	 * setCreateDate_begin, so callers must use that spelling.
	 */
	@Transient
	private String createDate_begin;
	
	@Transient
	private String createDate_end;

	@Transient
	private String beginDate;//开始日期，不用于此实体数据库持久化
	
	@Transient
	private String businessCode; // 业务单据编码
	
	@Transient
	private String businessCodeAttached; // 业务单据附属编码

}
