package com.biz.eisp.activiti.runtime.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * A carbon copy rule of a process design: copy to a role (state "0") or a position (state "1").
 */
@Data
@Table(name = "ta_carbon_copy")
public class TaCarbonCopyEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is filled by UUIdGenId on insert. state decides whether code and name hold a role
	 * ("0") or a position ("1").
	 */
	@Id
	@KeySql(genId = UUIdGenId.class)
	private String id;
	/** 流程设计id */
	private String taProcessId;
	/** 流程key */
	private String taProcessKey;
	/** 角色或职位编码 */
	private String code;
	/** 角色或职位名称 */
	private String name;
	/** 0 角色, 1 职位 */
	private String state;
	/** 角色抄送的选人条件 */
	private String chooseCondition;
}
