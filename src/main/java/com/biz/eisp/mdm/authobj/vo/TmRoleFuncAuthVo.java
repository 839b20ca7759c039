/*
 * Form of a role function's auth object. Unlike the entity, it holds the role function object
 * itself and has no funCode or roleFunctionId field.
 */
package com.biz.eisp.mdm.authobj.vo;

import com.biz.eisp.operation.entity.TmRoleFunctionEntity;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 角色功能权限对象 VO
 */
@Data
public class TmRoleFuncAuthVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	/** 授权对象 */
	private String authobj;
	/** 授权对象值 */
	private String authobjValue;
	private String createName;
	private Date createDate;
	private String updateName;
	private Date updateDate;
	/** 角色功能 */
	private TmRoleFunctionEntity tmRoleFunctionEntity;
}
