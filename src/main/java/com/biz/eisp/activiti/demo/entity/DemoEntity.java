/*
 * JPA entity for table ta_demo; its id comes from IdEntity. The column mappings sit on the
 * getters, so the entity uses property access, and any new column needs its @Column on the getter.
 * DemoServiceImpl.submit fills processKey, processInstanceId and status together once a process
 * has started.
 */
package com.biz.eisp.activiti.demo.entity;

import com.biz.eisp.base.common.identity.IdEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Record of the workflow demo pages: a titled request that is submitted into a process.
 */
@Entity
@Table(name = "ta_demo")
public class DemoEntity extends IdEntity {

	private static final long serialVersionUID = 1L;

	private String title;
	private String content;
	/**
	 * Used as the fallback process key when the submitted theme names none; submit then overwrites
	 * it with the key it actually used.
	 */
	private String processKey;
	/**
	 * Id of the instance started by submit; together with status "doing" it blocks a second
	 * submit.
	 */
	private String processInstanceId;
	/** new, doing (submitted) */
	private String status;
	private Date createDate;

	/**
	 * Annotating the getter rather than the field is what selects property access for the whole
	 * entity.
	 */
	@Column(name = "title")
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Column(name = "content")
	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	@Column(name = "process_key")
	public String getProcessKey() {
		return processKey;
	}

	public void setProcessKey(String processKey) {
		this.processKey = processKey;
	}

	@Column(name = "process_instance_id")
	public String getProcessInstanceId() {
		return processInstanceId;
	}

	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "create_date")
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
