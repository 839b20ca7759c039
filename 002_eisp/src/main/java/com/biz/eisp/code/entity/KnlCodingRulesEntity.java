/*
 * Entity mapped to table knl_coding_rules, describing one coding rule by code, prefix, code
 * length, description, initial and current values, generation time and date string; its equals and
 * hashCode include the BaseEntity fields.
 */
package com.biz.eisp.code.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Description: 编码规则
 * 
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
@Table(name = "knl_coding_rules")
public class KnlCodingRulesEntity extends BaseEntity implements Serializable {
	/**
	 * Fixed version id for Java serialization of this entity.
	 */
	private static final long serialVersionUID = 1L;

	/** 编码规则Code */
	private String codingRuleCode;
	/** 前缀 */
	private String prefix;
	/** 编码位数 */
	private Integer codeLength;
	/** 规则说明 */
	private String ruleDescription;
	/** 初始值 */ 
	private Integer initialValue;
	/** 当前值 */ 
	private Integer currentValue;
	/** 生成时间 */
	private String generationTime;
	/** 日期字符串 */
	private String dateStr;
}
