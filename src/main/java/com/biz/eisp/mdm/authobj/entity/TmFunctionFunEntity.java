/*
 * Hibernate entity for tm_function_fun rows, mapped through annotated getters. Each row pairs a
 * function id with a function code and a name. The function is referenced only through a plain
 * column, with no mapped relation. TmRoleFuncAuthobjEntity also carries a fun_code column.
 */
package com.biz.eisp.mdm.authobj.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Function add-on (a function code under a menu) that auth objects are set for.
 */
@Entity
@Table(name = "tm_function_fun")
public class TmFunctionFunEntity extends IdEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 功能id */
	private String functionId;
	/** 功能编码 */
	private String funCode;
	/** 功能名称 */
	private String funName;
	/** 创建人 */
	private String createName;
	/** 创建时间 */
	private Date createDate;
	/** 更新人 */
	private String updateName;
	/** 更新时间 */
	private Date updateDate;

	@Column(name = "function_id")
	public String getFunctionId() {
		return functionId;
	}

	public void setFunctionId(String functionId) {
		this.functionId = functionId;
	}

	@Column(name = "fun_code")
	public String getFunCode() {
		return funCode;
	}

	public void setFunCode(String funCode) {
		this.funCode = funCode;
	}

	@Column(name = "fun_name")
	public String getFunName() {
		return funName;
	}

	public void setFunName(String funName) {
		this.funName = funName;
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
