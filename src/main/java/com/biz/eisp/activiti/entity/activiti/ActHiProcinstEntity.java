/*
 * Maps the engine's history table of process instances, one row per instance whether it is running
 * or ended. Fields follow the table's columns one to one, each named by @Column because the column
 * names end in an underscore.
 */
package com.biz.eisp.activiti.entity.activiti;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A historic process instance of the engine (read only here).
 */
@Data
@Table(name = "act_hi_procinst")
public class ActHiProcinstEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id_")
	private String id;

	@Column(name = "proc_inst_id_")
	private String procInstId;

	@Column(name = "business_key_")
	private String businessKey;

	@Column(name = "proc_def_id_")
	private String procDefId;

	@Column(name = "start_time_")
	private Date startTime;

	/**
	 * Null while the instance is still running.
	 */
	@Column(name = "end_time_")
	private Date endTime;

	/**
	 * Milliseconds from start to end; null until the instance ends.
	 */
	@Column(name = "duration_")
	private Long duration;

	@Column(name = "start_user_id_")
	private String startUserId;

	@Column(name = "start_act_id_")
	private String startActId;

	@Column(name = "end_act_id_")
	private String endActId;

	@Column(name = "super_process_instance_id_")
	private String superProcessInstanceId;

	@Column(name = "delete_reason_")
	private String deleteReason;

	@Column(name = "tenant_id_")
	private String tenantId;

	@Column(name = "name_")
	private String name;
}
