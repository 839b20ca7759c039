/*
 * Maps the engine's table of open user tasks. Each row holds the instance, execution and
 * definition the task belongs to, the node it stands for, who owns or holds it, and its timing,
 * priority and suspension data.
 */
package com.biz.eisp.activiti.entity.activiti;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A running task of the engine (read only here).
 */
@Data
@Table(name = "act_ru_task")
public class ActRuTaskEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id_")
	private String id;

	@Column(name = "rev_")
	private Integer rev;

	@Column(name = "execution_id_")
	private String executionId;

	@Column(name = "proc_inst_id_")
	private String procInstId;

	@Column(name = "proc_def_id_")
	private String procDefId;

	@Column(name = "name_")
	private String name;

	@Column(name = "parent_task_id_")
	private String parentTaskId;

	@Column(name = "description_")
	private String description;

	/**
	 * The node id in the process model, shared by every task created from that node.
	 */
	@Column(name = "task_def_key_")
	private String taskDefKey;

	/**
	 * Set when a task is delegated: it keeps the holder from before the delegation, while assignee
	 * names the current holder.
	 */
	@Column(name = "owner_")
	private String owner;

	@Column(name = "assignee_")
	private String assignee;

	@Column(name = "delegation_")
	private String delegation;

	@Column(name = "priority_")
	private Integer priority;

	@Column(name = "create_time_")
	private Date createTime;

	@Column(name = "due_date_")
	private Date dueDate;

	@Column(name = "category_")
	private String category;

	@Column(name = "suspension_state_")
	private Integer suspensionState;

	@Column(name = "tenant_id_")
	private String tenantId;

	@Column(name = "form_key_")
	private String formKey;
}
