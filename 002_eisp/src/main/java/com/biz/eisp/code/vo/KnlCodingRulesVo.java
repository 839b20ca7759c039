/*
 * Serializable value object carrying one coding rule's code, prefix, length, initial and current
 * counter values and text fields; Lombok's equals and hashCode also compare BaseVo's fields.
 */
package com.biz.eisp.code.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class KnlCodingRulesVo extends BaseVo implements Serializable {
	
	private String codingRuleCode;
	private String prefix;
	private Integer codeLength;
	private String ruleDescription;
	private Integer initialValue;
	private Integer currentValue;
	private String generationTime;
	private String dateStr;
	
	
}
