package com.biz.eisp.function;

import java.io.Serializable;

import lombok.Data;

/**
 * One mobile menu entry the current user may open.
 */
@Data
public class TmPermissionsVo implements Serializable {

	/**
	 * These are the rows of FunctionDao.getPermissionByUserId. They carry iconPath where the other
	 * menu views carry iconId.
	 */
	private static final long serialVersionUID = 1L;

	/** 功能ID */
	private String id;
	/** 上级功能ID */
	private String parentId;
	/** 功能名称 */
	private String functionName;
	/** 功能地址 */
	private String functionUrl;
	/** 功能层级 */
	private Integer functionLevel;
	/** 排序 */
	private String functionOrder;
	/** 图标地址 */
	private String iconPath;
}
