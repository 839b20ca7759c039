package com.biz.eisp.actuser.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A workflow user: the workflow engine knows a position by its code, so each row is a position
 * with its holder and org; the same fields filter the list.
 */
@Data
public class MdmActIdUserVo implements Serializable {

	/**
	 * Fixed version id; keep it when filter fields are added, so serialized rows stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/** 职位ID */
	private String id;
	/** 职位编码 (the workflow user id) */
	private String positionCode;
	/** 职位名称 */
	private String positionName;
	/** 登录账号 */
	private String userName;
	/** 姓名 */
	private String fullName;
	/** 组织编码 */
	private String orgCode;
	/** 组织名称 */
	private String orgName;
}
