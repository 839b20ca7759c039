package com.biz.eisp.mdm.role.vo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * A role as the role lists show it and filter by.
 */
@Data
public class TmRoleVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Fields match TmRoleEntity's properties by name, so a copy by name fills all of them.
	 */
	private String id;
	private String roleCode;
	private String roleName;
	private String headString;
	private String enableStatus;
	private Date createDate;
	private String createName;
	private Date updateDate;
	private String updateName;
}
