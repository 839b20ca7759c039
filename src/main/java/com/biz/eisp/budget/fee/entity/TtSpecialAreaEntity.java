package com.biz.eisp.budget.fee.entity;

import com.biz.eisp.base.common.tag.tags.FormTags;
import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 特殊区域: a named set of org codes and org types (tt_special_area_detail rows, by mainCode) that
 * fee budgets can be linked to.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "tt_special_area")
public class TtSpecialAreaEntity extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	//编码
	private String code;
	//名称
	private String name;
	//类型(special_type字典)
	private String type;
	//类型名称
	private String typeName;
	//备注
	private String notes;
	//状态
	private String enableStatus;
	//扩展字段
	private String extChar1;
	private String extChar2;
	private String extChar3;
	private String extChar4;
	private String extChar5;

	//页面提交的组织编码明细，JSON数组
	@Transient
	private String orgCodeJson;
	//页面提交的组织类型明细，JSON数组
	@Transient
	private String orgTypeJson;
	//组织编码明细回显
	@Transient
	private List<FormTags> orgCodeFormTags;
	//组织类型明细回显
	@Transient
	private List<FormTags> orgTypeFormTags;
}
