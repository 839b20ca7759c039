package com.biz.eisp.activiti.designer.businessconf.vo;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * A business object type bound to a process, flattened with the process and business object
 * fields. When a process is started from it, businessObjId, businessObjNum and variables carry
 * the business record being submitted.
 */
@Data
public class TaProcessBusinessObjConfigVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	/** 业务名称 */
	private String businessName;
	/** 业务对象类型id，发起流程时为业务对象id */
	private String businessObjId;
	/** 业务单号 */
	private String businessObjNum;
	/**
	 * Copied from the business object type, as in TaBusinessObjVo.
	 */
	private String tableTitle;
	private String entityName;
	private String tableName;
	private String entityKey;
	/**
	 * Taken from the bound process design.
	 */
	private String processId;
	private String processName;
	private String processKey;
	/** 流程变量 */
	private Map<String, Object> variables;
}
