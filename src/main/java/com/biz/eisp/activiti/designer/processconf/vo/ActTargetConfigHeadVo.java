package com.biz.eisp.activiti.designer.processconf.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * One column of a target (indicator) table head: the field name of the value, its title and its
 * display order.
 */
@Data
public class ActTargetConfigHeadVo implements Serializable {

	/**
	 * Field names match ActTargetConfigProEntity, so a config row copies onto a head by name.
	 */
	private static final long serialVersionUID = 1L;

	/** 属性字段 */
	private String filed;
	/** 标题 */
	private String name;
	/** 显示顺序 */
	private Integer orderNum;
}
