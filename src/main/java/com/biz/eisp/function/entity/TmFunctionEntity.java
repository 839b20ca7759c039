package com.biz.eisp.function.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A menu function, table tm_function, as the mdm function api reads it.
 */
@Table(name = "tm_function")
@Data
@EqualsAndHashCode(callSuper = true)
public class TmFunctionEntity extends BaseIdEntity implements Serializable {

	/**
	 * Field names double as Example property names in FunctionApiServiceImpl, such as
	 * functionLevel, functionOrder and isConfigure. Renaming one breaks those criteria at runtime.
	 */
	private static final long serialVersionUID = 1L;

	/** 上级功能ID */
	private String parentId;
	/** 功能名称 */
	private String functionName;
	/** 功能地址 */
	private String functionUrl;
	/** 所属模块 */
	private String functionModule;
	/** 功能层级 */
	private Integer functionLevel;
	/** 排序 */
	private Integer functionOrder;
	/** 图标ID */
	private String iconId;
	/** 是否可配置 (1: yes) */
	private String isConfigure;
}
