package com.biz.eisp.role;

import java.io.Serializable;

import lombok.Data;

/**
 * A workflow role; posId limits a role list to the roles of one position.
 */
@Data
public class TmActRoleVo implements Serializable {

	/**
	 * Kept at 1 so serialized forms stay readable.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	/** 角色编码 */
	private String roleCode;
	/** 角色名称 */
	private String roleName;
	/** 职位ID */
	private String posId;
}
