package com.biz.eisp.mdm.relation.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * Row of TM_WARE_POSITION as the pages and the import read it.
 */
@Data
public class TmWarePositionVo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Names match TmWarePositionEntity's properties; a copy by name carries every field.
	 */
	private String id;
	private String positionCode;
	private String positionName;
	private String wareCode;
	private String wareName;
}
