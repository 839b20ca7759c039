package com.biz.eisp.mdm.icon.vo;

import java.io.Serializable;
import lombok.Data;

/**
 * Menu icon as the pages read it: name, css class and image path.
 */
@Data
public class TmIconVo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String iconName;
	/**
	 * Css class; the entity spells this property iconclas.
	 */
	private String iconClas;
	/**
	 * Stored in the entity's path.
	 */
	private String iconPath;
}
