/*
 * Maps a row of knl_dict_type, the dictionary type whose dictTypeCode the attribute configuration
 * rows refer to. It adds code, name, description and module to what BaseEntity holds, and
 * callSuper = true makes equals and hashCode include BaseEntity's fields.
 */
package com.biz.eisp.dict.entity;

import com.biz.eisp.annotation.DataName;
import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
  * knl_dict_type数据字典类型表
 */
@Table(name = "knl_dict_type")
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlDictTypeEntity extends BaseEntity implements Serializable{

	private static final long serialVersionUID = 1L;
	@DataName(name="数据字典类型编码")
	private String dictTypeCode;
	@DataName(name="数据字典类型名称")
	private String dictTypeName;
	@DataName(name="数据字典类型描述")
	private String dictTypeDesc;
	@DataName(name="所属模块")
	private String dictModel;

}
