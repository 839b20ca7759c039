package com.biz.eisp.mdm.relation.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * Row of TM_PRODUCT_POSITION as the pages and the import read it.
 */
@Data
public class TmProductPositionVo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Same names as TmProductPositionEntity's properties, so copying by name carries each field.
	 */
	private String id;
	private String positionCode;
	private String positionName;
	private String productCode;
	private String productName;
}
