package com.biz.eisp.role;

import java.io.Serializable;

import lombok.Data;

/**
 * A permission role held by a position.
 */
@Data
public class TmRoleVo implements Serializable {

	/**
	 * Kept at 1 so serialized forms stay readable.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	/** 角色编码 */
	private String roleCode;
	/** 角色名称 */
	private String roleName;
}
