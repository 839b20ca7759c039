package com.biz.eisp.mdm.role.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A function granted to a role (TM_R_ROLE_FUNCTION) with the operation ids granted on it.
 */
@Data
public class TmRoleFunctionVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	/**
	 * roleId and functionId hold ids. Split operation on commas to get each operation id.
	 */
	private String roleId;
	private String functionId;
	/** ids of the granted operations (buttons), comma separated */
	private String operation;
}
