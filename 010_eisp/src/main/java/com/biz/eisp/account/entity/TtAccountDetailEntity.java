package com.biz.eisp.account.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;

/**
 * @Description 核销明细集合
 */
@Table(name = "tt_account_detail")
@Data
public class TtAccountDetailEntity extends BaseEntity implements Serializable{

	/**备注**/
	private String notes;

	/**是否关闭**/
	private String enableStatus;

	/**	核销编号	**/
	private String accountCode;

	/**	审核单据编号	**/
	private String auditCode;

	/**	审核明细单据编号	**/
	private String auditDetailCode;

	/**	活动编号	**/
	private String actCode;

	/**	活动名称	**/
	private String actName;

	/**	费用项编码	**/
	private String actDetailCode;

	/**	费用项绑定的案例开始时间	**/
	private String beginDate;

	/**	费用项绑定的案例结束时间	**/
	private String endDate;

	/**	审核金额	**/
	private BigDecimal auditAmount;

	/**	服务商编码	**/
	private String paymentCode;

	/**	服务商名称	**/
	private String paymentName;

	/**	核销产品	**/
	private String accountProductName;

	/**	核销金额	**/
	private BigDecimal accountAmount;

	/**	核销凭证编号	**/
	private String credentialsCode;

	/**	预算科目代码	**/
	private String budgetSubjectsCode;

	/**	预算科目名称	**/
	private String budgetSubjectsName;

	/**	客户代码	**/
	private String custCode;

	/**	客户名称	**/
	private String custName;

	/**	经销商代码	**/
	private String terminalCode;

	/**	经销商名称	**/
	private String terminalName;

	/**	办事处编码	**/
	private String departCode;

	/**	办事处名称	**/
	private String departName;

	/**	财务科目代码	**/
	private String fineCode;

	/**	财务科目名称**/
	private String fineName;

	/**
	 * Not mapped to a tt_account_detail column, so a value set here is not stored with the row and
	 * is not filled in when a row is read back. The JPA annotation does not stop Java
	 * serialization, so it still travels when the object is serialized.
	 */
	@Transient
	private String accountProductCode;	//核销产品编码
	
	/**
	 * Not mapped to a column, so saving this detail does not store these invoices. They have to be
	 * persisted on their own.
	 */
	@Transient
	private List<TtAccountInvoiceEntity> invoiceList;//核销发票
	
	/**
	 * 扩展字符串
	 */
	private String extChar1;
	
	/**
	 * 扩展字符串
	 */
	private String extChar2;
	
	/**
	 * 扩展字符串
	 */
	private String extChar3;
	
	/**
	 * 扩展字符串
	 */
	private String extChar4;
	
	/**
	 * 扩展字符串
	 */
	private String extChar5;

	/**
	 * 核销日期
	 */
	private String accountTime;
	// 核销组id, shared by the details, invoices and bill head saved together
	private String groupId;
	// 产品系列名称
	private String productLevelName;
	// 支付方式编码
	private String payTypeCode;
	// 活动类型
	private String actType;
}
