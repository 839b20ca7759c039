package com.biz.eisp.activiti.designer.processconf.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A deployed version of a process definition, also used as the filter of the definition list
 * (processDefinitionKey is required there).
 */
@Data
public class TaProcessDefinitionVo implements Serializable {

	/**
	 * Holds one deployed version. Deploying the same key again gives another row, differing in id,
	 * deploymentId and version.
	 */
	private static final long serialVersionUID = 1L;

	/** 流程定义id */
	private String id;
	/** 部署id */
	private String deploymentId;
	/** 流程定义key */
	private String processDefinitionKey;
	/** 流程定义名称 */
	private String processDefinitionName;
	/** 版本 */
	private Integer version;
}
