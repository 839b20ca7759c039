/*
 * Maps one row of tm_role: the role code and name, its enable status, and the creation and update
 * times with the names behind them. The id comes from BaseIdEntity, and the Lombok equals and
 * hashCode also compare the superclass fields.
 */
package com.biz.eisp.role.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A permission role, table tm_role; positions get roles through tm_r_position_role.
 */
@Table(name = "tm_role")
@Data
@EqualsAndHashCode(callSuper = true)
public class TmRoleEntity extends BaseIdEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 角色编码 */
	private String roleCode;
	/** 角色名称 */
	private String roleName;
	/** 生效状态 */
	private String enableStatus;
	private Date createDate;
	private String createName;
	private Date updateDate;
	private String updateName;
}
