/*
 * Maps one row of t_s_timetask, holding a task key, a description, a cron expression, two flag
 * strings and the audit fields, which record the operator's id and name with a date. Columns are
 * bound by the @Column on each getter, on top of the id inherited from IdEntity.
 */
package com.biz.eisp.mdm.timeTask.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Scheduled task: a Quartz trigger name (taskId) with its cron expression and whether it runs.
 */
@Entity
@Table(name = "t_s_timetask")
public class TimeTaskEntity extends IdEntity {
	private static final long serialVersionUID = 1L;
	private String taskId;
	private String taskDescribe;
	/**
	 * Kept as raw text; nothing here checks that it parses as a cron expression, so a bad value
	 * surfaces only where it is scheduled.
	 */
	private String cronExpression;
	/**
	 * isEffect and isStart are separate String columns whose allowed values this class does not
	 * fix, so one can change without the other.
	 */
	private String isEffect;
	private String isStart;
	/**
	 * Audit is kept twice per side, as the operator's id (createBy, updateBy) and display name
	 * (createName, updateName); the two are not linked here.
	 */
	private String createBy;
	private String createName;
	private String updateBy;
	private String updateName;
	private Date createDate;
	private Date updateDate;

	@Column(name = "task_id")
	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	@Column(name = "task_describe")
	public String getTaskDescribe() {
		return taskDescribe;
	}

	public void setTaskDescribe(String taskDescribe) {
		this.taskDescribe = taskDescribe;
	}

	@Column(name = "cron_expression")
	public String getCronExpression() {
		return cronExpression;
	}

	public void setCronExpression(String cronExpression) {
		this.cronExpression = cronExpression;
	}

	@Column(name = "is_effect")
	public String getIsEffect() {
		return isEffect;
	}

	public void setIsEffect(String isEffect) {
		this.isEffect = isEffect;
	}

	@Column(name = "is_start")
	public String getIsStart() {
		return isStart;
	}

	public void setIsStart(String isStart) {
		this.isStart = isStart;
	}

	@Column(name = "create_by")
	public String getCreateBy() {
		return createBy;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	@Column(name = "create_name")
	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	@Column(name = "update_by")
	public String getUpdateBy() {
		return updateBy;
	}

	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}

	@Column(name = "update_name")
	public String getUpdateName() {
		return updateName;
	}

	public void setUpdateName(String updateName) {
		this.updateName = updateName;
	}

	@Column(name = "create_date")
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	@Column(name = "update_date")
	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
