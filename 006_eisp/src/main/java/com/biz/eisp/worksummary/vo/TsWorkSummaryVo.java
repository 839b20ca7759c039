/*
 * Carries one work summary as a view object; Lombok generates accessors, equals and toString, and
 * the Swagger annotations document each field.
 */
package com.biz.eisp.worksummary.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

/**
 * 
 * @Description: 工作总结
 */
@Data
@ApiModel(value = "工作总结")
public class TsWorkSummaryVo extends BaseVo implements Serializable,Cloneable{
	/**
	 * Type code kept as text: "0" daily, "1" weekly, "2" monthly; nothing here checks the value.
	 */
	@ApiModelProperty(value = "总结类型;0日报，1周报，2月报")
	private String summaryType;
	
	@ApiModelProperty(value = "当前工作总结")
	private String currentContent;
	
	@ApiModelProperty(value = "下个工作计划")
	private String nextContent;
	
	/**
	 * Visibility code as text: "0" self and superiors, "1" own organization and below, "2" whole
	 * company.
	 */
	@ApiModelProperty(value = "可见范围;0自己及上级，1所在组织及下级，2全公司")
	private String protType;
}
