/*
 * Entity for one detail line of an advance application, mapped to table tt_act_advance_detail on
 * top of the shared BaseEntity columns. Lombok generates the accessors and toString. Because
 * callSuper is true, the generated equals and hashCode also compare the BaseEntity fields.
 */
package com.biz.eisp.act.advance.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Each detail carries both the application's advanceCode and its advanceId. applyPrice and
 * advancePrice are BigDecimal, so amounts keep exact decimal places instead of binary
 * floating-point rounding.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
@Table(name = "tt_act_advance_detail")
public class TtActAdvanceDetailEntity extends BaseEntity implements Serializable {

	//预支申请code
	private String advanceCode;
	//预支明细code
	private String advanceDetailCode;
	//预支申请类别
	private String actSubclassCode;
	//预支申请类别名称
	private String actSubclassName;
	//客户编码
	private String customerCode;
	//客户名称
	private String customerName;
	//终端编码
	private String terminalCode;
	//终端名称
	private String terminalName;
	//申请金额
	private BigDecimal applyPrice;
	//支付方式
	private String payType;
	//预支金额
	private BigDecimal advancePrice;
	//预支理由
	private String advanceDesc;
	//单据编号
	private String voucherNo;
	//预支申请id
	private String advanceId;
	//活动编号
	private String actCode;
	//活动明细编码
	private String actDetailCode;
	//组织编码
	private String orgCode;
	//组织名称
	private String orgName;
	//临时uuid
	private String tempUuid;
	//状态
	private String enableStatus;
	

}
