/*
 * Row model for table tt_audit_act_detail, one line of an activity settlement. Lombok generates
 * accessors, plus equals and hashCode that also compare BaseEntity fields. Fields marked
 * @Transient travel with the object but are not mapped to columns.
 */
package com.biz.eisp.audit.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Table(name = "tt_audit_act_detail")
@Data
@EqualsAndHashCode(callSuper = true)
public class TtAuditActDetailEntity extends BaseEntity implements Serializable{

	private String auditCode  ;//清算编码              
	private String enableStatus ;//有效状态 
	private String orgCode   ;//组织机构编码         
	private String orgName ;//组织机构名称 
	private String auditDetailCode ;//清算明细编码 
	private String actDetailCode ;//活动明细编码 
	private String customerCode ;//客户编码 
	private String customerName ;//客户名称 
	private String terminalCode   ;//终端编码        
	private String terminalName ;//终端名称 
	private String actSubclassCode ;//活动类型子类（小类）编码 
	private String actSubclassName ;//活动类型子类（小类）名称 
	private String payType ;//付款方式 
	private BigDecimal amount ;//金额 
	private BigDecimal currentAmount;//当前金额  
	private String actRemarks   ;//活动备注         
	private String auditRemarks ;//审核备注 
	private String auditData ;//凭证资料 
	private String tempUuid ;//临时id 
	/**
	 * Transient, so the generic insert and update SQL leave it out and a value set here is never
	 * stored.
	 */
	@Transient
	private String actCode ;//活动编号
	@Transient
	private String actName ;//活动名称
	private BigDecimal feeUsed  ;//已使用费用       
	private String auditStatus ;//审核状态
	@Transient
	private BigDecimal feeUseable;//可使用费用  
	@Transient
	private BigDecimal auditAmount;//清算金额
	@Transient
	private String budgetSubjectsCode;//预算科目编码
	@Transient
	private String budgetSubjectsName;//预算科目名称
	
	/**
	 * Held as a String, so this class does no date parsing or validation.
	 */
	@Transient
	private String beginDate;//活动开始时间
	
	@Transient
	private String endDate;//活动结束时间
}
