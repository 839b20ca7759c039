package com.biz.eisp.function;

import java.io.Serializable;

import lombok.Data;

/**
 * A menu function (tm_function) as the function pages list it: name and URL are the filters,
 * isConfigure "1" marks the functions whose pages can be configured.
 */
@Data
public class TmFunctionVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * functionOrder is text here, while the entity holds an Integer. toVo converts it, and a null
	 * order stays null.
	 */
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
	/** 图标ID */
	private String iconId;
	/** 是否可配置 */
	private String isConfigure;
}
