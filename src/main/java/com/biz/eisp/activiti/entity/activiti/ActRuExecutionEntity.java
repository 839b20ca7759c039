/*
 * Maps the engine's running-execution table: one row per path of control in a running instance,
 * including the instance itself. Each row holds its parent, its current activity and its state
 * flags.
 */
package com.biz.eisp.activiti.entity.activiti;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A running execution of the engine (read only here).
 */
@Data
@Table(name = "act_ru_execution")
public class ActRuExecutionEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id_")
	private String id;

	@Column(name = "rev_")
	private Integer rev;

	/**
	 * Equals id on the row that stands for the process instance itself; child executions point to
	 * that row.
	 */
	@Column(name = "proc_inst_id_")
	private String procInstId;

	@Column(name = "business_key_")
	private String businessKey;

	@Column(name = "parent_id_")
	private String parentId;

	@Column(name = "proc_def_id_")
	private String procDefId;

	@Column(name = "super_exec_")
	private String superExec;

	/**
	 * The activity this execution is currently in.
	 */
	@Column(name = "act_id_")
	private String actId;

	@Column(name = "is_active_")
	private Integer isActive;

	@Column(name = "is_concurrent_")
	private Integer isConcurrent;

	@Column(name = "is_scope_")
	private Integer isScope;

	@Column(name = "is_event_scope_")
	private Integer isEventScope;

	@Column(name = "suspension_state_")
	private Integer suspensionState;

	@Column(name = "cached_ent_state_")
	private Integer cachedEntState;

	@Column(name = "tenant_id_")
	private String tenantId;

	@Column(name = "name_")
	private String name;

	@Column(name = "lock_time_")
	private Date lockTime;
}
