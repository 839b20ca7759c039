package com.biz.eisp.activiti.designer.businessconf.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * View of a business object type (ta_business_obj): the entity class behind a process form and
 * the table that stores it.
 */
@Data
public class TaBusinessObjVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Id of the business object type. Outside a process start, businessObjId in the binding view
	 * holds this value.
	 */
	private String id;
	/** 表单标题 */
	private String tableTitle;
	/** 实体类名 */
	private String entityName;
	/** 表名 */
	private String tableName;
	/** 实体主键属性 */
	private String entityKey;
}
