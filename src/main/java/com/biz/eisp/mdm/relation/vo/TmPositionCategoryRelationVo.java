package com.biz.eisp.mdm.relation.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * Row of TM_POSITON_CATEGORY_RELATION as the pages and the import read it.
 */
@Data
public class TmPositionCategoryRelationVo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Field names match the entity's properties, so a copy by name fills every column.
	 */
	private String id;
	private String positionCode;
	private String positionName;
	private String categoryCode;
	private String categoryName;
}
