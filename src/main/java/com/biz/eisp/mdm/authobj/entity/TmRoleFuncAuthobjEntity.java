/*
 * Hibernate entity for tm_r_role_func_authobj rows: one auth object and its value for one role
 * function and function code. Only the plain columns are persisted. The role function is linked
 * through the role_function_id column, while the tmRoleFunction property is @Transient, so
 * Hibernate neither saves nor loads it and a caller that needs it must set it.
 */
package com.biz.eisp.mdm.authobj.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import com.biz.eisp.operation.entity.TmRoleFunctionEntity;
import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Auth object value granted to a role function (tm_r_role_function row); value "10" means all.
 */
@Entity
@Table(name = "tm_r_role_func_authobj")
public class TmRoleFuncAuthobjEntity extends IdEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 授权对象 */
	private String authobj;
	/** 授权对象值 */
	private String authobjValue;
	/** 功能编码 */
	private String funCode;
	/** 角色功能id */
	private String roleFunctionId;
	/** 创建人 */
	private String createName;
	/** 创建时间 */
	private Date createDate;
	/** 更新人 */
	private String updateName;
	/** 更新时间 */
	private Date updateDate;
	/** 角色功能，按roleFunctionId载入 */
	private TmRoleFunctionEntity tmRoleFunction;

	@Column(name = "authobj")
	public String getAuthobj() {
		return authobj;
	}

	public void setAuthobj(String authobj) {
		this.authobj = authobj;
	}

	@Column(name = "authobj_value")
	public String getAuthobjValue() {
		return authobjValue;
	}

	public void setAuthobjValue(String authobjValue) {
		this.authobjValue = authobjValue;
	}

	@Column(name = "fun_code")
	public String getFunCode() {
		return funCode;
	}

	public void setFunCode(String funCode) {
		this.funCode = funCode;
	}

	@Column(name = "role_function_id")
	public String getRoleFunctionId() {
		return roleFunctionId;
	}

	public void setRoleFunctionId(String roleFunctionId) {
		this.roleFunctionId = roleFunctionId;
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

	/**
	 * The annotation sits on the getter, where this class's mappings are, so the property is left
	 * out of the table. Setting only this object stores no role_function_id; roleFunctionId must
	 * be set as well.
	 */
	@Transient
	public TmRoleFunctionEntity getTmRoleFunction() {
		return tmRoleFunction;
	}

	public void setTmRoleFunction(TmRoleFunctionEntity tmRoleFunction) {
		this.tmRoleFunction = tmRoleFunction;
	}

}
