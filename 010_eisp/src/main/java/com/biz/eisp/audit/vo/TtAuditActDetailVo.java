/*
 * Holds one detail row of an activity audit as a plain value object: codes and names for org,
 * customer, terminal and activity subclass, plus money amounts and remarks. Lombok generates the
 * accessors, and equality also compares the inherited BaseVo fields.
 */
package com.biz.eisp.audit.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper=true)
public class TtAuditActDetailVo  extends BaseVo implements Serializable{

	private String enableStatus;
	
	private String orgCode;
	
	private String orgName;
	
	private String auditCode;
	
	private String auditDetailCode;
	
	private String actDetailCode;
	
	private String customerCode;
	
	private String customerName;
	
	private String terminalCode;
	
	private String terminalName;
	
	private String actSubclassCode;
	
	private String actSubclassName;
	
	private String payType;
	
	/**
	 * The amounts are BigDecimal, so the generated equals treats 1.0 and 1.00 as different; use
	 * compareTo to compare values.
	 */
	private BigDecimal amount;
	
	private BigDecimal auditAmount;
	
	private BigDecimal currentAmount;
	
	private String actRemarks;
	
	private String auditRemarks;

	private String auditData;
	
	private String tempUuid;
	
	private String auditStatus;
	
	private String auditName;
	
	private String actCode;
	
	private String actName;
	
	private String applyUserName;
}
