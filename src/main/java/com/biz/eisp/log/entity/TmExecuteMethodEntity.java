package com.biz.eisp.log.entity;

import com.biz.eisp.base.common.identity.IdEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The call stack that led to a logged update (tm_execute_method), kept beside its tm_log row.
 */
@Entity
@Table(name = "tm_execute_method")
public class TmExecuteMethodEntity extends IdEntity implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/** id of the tm_log row */
	private String businessId;
	/** the methods of the call stack */
	private String content;

	/**
	 * This holds the id of the tm_log row, not of the business record. It allows at most 64
	 * characters.
	 */
	@Column(name = "business_id", length = 64)
	public String getBusinessId() {
		return businessId;
	}

	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}

	/**
	 * No length is given, so JPA's default of 255 applies when the table is generated from this
	 * mapping. A deep call stack may not fit.
	 */
	@Column(name = "content")
	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
