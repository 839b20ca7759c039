/*
 * JPA entity for table tm_cg_dynamic_head. Each row holds one dynamic report's code, its name, the
 * SQL text it runs, a description, and who created and updated it and when. The report's columns
 * are the TmCgDynamicItemEntity rows whose cgrheadId holds this head's id. The mappings sit on the
 * getters, and each @Column names its database column.
 */
package com.biz.eisp.mdm.config.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Head of a dynamic report: code, name and the sql it runs.
 */
@Entity
@Table(name = "tm_cg_dynamic_head")
public class TmCgDynamicHeadEntity extends IdEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 编码 */
	private String code;
	/** 名称 */
	private String name;
	/** 查询sql */
	private String cgrSql;
	/** 描述 */
	private String content;
	/** 创建人 */
	private String createName;
	/** 创建时间 */
	private Date createDate;
	/** 更新人 */
	private String updateName;
	/** 更新时间 */
	private Date updateDate;

	@Column(name = "code")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Column(name = "name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Raw SQL text kept in column cgr_sql; this entity neither checks nor runs it.
	 */
	@Column(name = "cgr_sql")
	public String getCgrSql() {
		return cgrSql;
	}

	public void setCgrSql(String cgrSql) {
		this.cgrSql = cgrSql;
	}

	@Column(name = "content")
	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	@Column(name = "create_name")
	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	@Column(name = "create_date")
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	@Column(name = "update_name")
	public String getUpdateName() {
		return updateName;
	}

	public void setUpdateName(String updateName) {
		this.updateName = updateName;
	}

	@Column(name = "update_date")
	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
