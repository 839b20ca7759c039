package com.biz.eisp.dict.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.util.Map;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * knl_dict_data数据字典值表; cached in redis per type under "DICT_DATA_" + dictTypeCode.
 */
@Table(name = "knl_dict_data")
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlDictDataEntity extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	//字典编码
	private String dictCode;

	//字典值
	private String dictValue;

	//字典描述
	private String dictDesc;

	//字典类型编码
	private String dictTypeCode;

	//父级字典id
	private String parentId;

	//排序(text)
	private String orderNum;

	//扩展域: fieldCode -> extendValue, filled from knl_dict_extends
	@Transient
	private Map<String, Object> extendMap;
}
