/*
 * Entity for an advance application header, mapped to table tt_act_advance on top of the
 * BaseEntity columns. Lombok supplies the accessors, toString, and equals and hashCode, which
 * include the BaseEntity fields.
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
 * applyPrice and advancePrice use BigDecimal to hold exact decimal amounts.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
@Table(name = "tt_act_advance")
public class TtActAdvanceEntity extends BaseEntity implements Serializable {

	//状态
	private String enableStatus;
	//BPM状态
	private String bpmStatus;
	//预支code
	private String advanceCode;
	//活动code
	private String actCode;
	//活动名称
	private String actName;
	//申请金额
	private BigDecimal applyPrice;
	//预支金额
	private BigDecimal advancePrice;
	//临时uuid
	private String tempUuid;
	//流程key
	private String processKey;
	//扩展字段
	private String extChar1;
	/**
	 * extChar2 to extChar5 are further generic extension columns under the same heading as
	 * extChar1.
	 */
	private String extChar2;
	private String extChar3;
	private String extChar4;
	private String extChar5;
	//备注
	private String remarks;
}
