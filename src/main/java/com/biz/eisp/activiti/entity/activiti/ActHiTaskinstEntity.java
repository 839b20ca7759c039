package com.biz.eisp.activiti.entity.activiti;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * Read view of the engine's historic task table (act_hi_taskinst); only the columns the callers
 * query are mapped.
 */
@Data
@Table(name = "act_hi_taskinst")
public class ActHiTaskinstEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id_")
	private String id;
	/** 流程实例id */
	@Column(name = "proc_inst_id_")
	private String procInstId;
	/** 节点编码 */
	@Column(name = "task_def_key_")
	private String taskDefKey;
	/** 处理人（职位编码） */
	@Column(name = "assignee_")
	private String assignee;
	/** 委托前的处理人 */
	@Column(name = "owner_")
	private String owner;
}
