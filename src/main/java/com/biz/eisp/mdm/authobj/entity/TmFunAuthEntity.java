/*
 * JPA entity for one row of tm_r_function_authobj, pairing an auth object value with a function's
 * code and id; inherits its identifier from IdEntity.
 */
package com.biz.eisp.mdm.authobj.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Link of a function (menu) and an auth object, per function code.
 */
@Entity
@Table(name = "tm_r_function_authobj")
public class TmFunAuthEntity extends IdEntity implements Serializable {

	/**
	 * Fixed at 1L; changing it breaks deserializing instances serialized earlier.
	 */
	private static final long serialVersionUID = 1L;

	/** 授权对象 */
	private String authobj;
	/** 功能编码 */
	private String funCode;
	/** 功能id */
	private String functionId;

	/**
	 * Column mappings sit on the getters, not the fields, so renaming a getter changes the mapped
	 * property.
	 */
	@Column(name = "authobj")
	public String getAuthobj() {
		return authobj;
	}

	public void setAuthobj(String authobj) {
		this.authobj = authobj;
	}

	@Column(name = "fun_code")
	public String getFunCode() {
		return funCode;
	}

	public void setFunCode(String funCode) {
		this.funCode = funCode;
	}

	@Column(name = "function_id")
	public String getFunctionId() {
		return functionId;
	}

	public void setFunctionId(String functionId) {
		this.functionId = functionId;
	}

}
