package com.biz.eisp.mdm.icon.entity;

import com.biz.eisp.base.common.identity.IdEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * An icon of the menus (tm_icon), as the older line's function entity refers to it.
 */
@Entity
@Table(name = "tm_icon")
public class TmIconEntity extends IdEntity implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String iconName;
	/** css class of the icon */
	private String iconclas;
	/**
	 * Image path; the vo carries it as iconPath.
	 */
	private String path;

	@Column(name = "icon_name")
	public String getIconName() {
		return iconName;
	}

	public void setIconName(String iconName) {
		this.iconName = iconName;
	}

	/**
	 * Criteria name this property "iconclas" after the getter, not "iconClas" as the vo spells it;
	 * renaming the getter breaks the icon grid filter.
	 */
	@Column(name = "iconclas")
	public String getIconclas() {
		return iconclas;
	}

	public void setIconclas(String iconclas) {
		this.iconclas = iconclas;
	}

	@Column(name = "path")
	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
