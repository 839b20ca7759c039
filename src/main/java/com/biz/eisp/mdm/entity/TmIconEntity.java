package com.biz.eisp.mdm.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A menu icon, table tm_icon: iconclas is the CSS class, path the image path.
 */
@Table(name = "tm_icon")
@Data
@EqualsAndHashCode(callSuper = true)
public class TmIconEntity extends BaseEntity implements Serializable {

	/**
	 * Kept fixed so a serialized icon stays readable after fields are added; change it only to
	 * reject older forms.
	 */
	private static final long serialVersionUID = 1L;

	/** 图标名称 */
	private String iconName;
	/** 图标样式 */
	private String iconclas;
	/** 图标路径 */
	private String path;
}
