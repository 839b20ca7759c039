/*
 * Serializable carrier of position data in which every field, including dates and numeric
 * extensions, is held as a String.
 */
package com.biz.eisp.mdm.position.vo;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

@Accessors(chain=false)
@Data
public class PositionVo implements Serializable{
	private String id;
	private String createName;
	private String createDate;
	private String orgId;
	private String parentId;
	private String positionCode;
	private String positionName;
	private String businessGroup;
	private String positionLevel;
	private String enableStatus;
	private String updateDate;
	private String updateName;
	private String headstring;
	private String extChar1;
	private String extChar2;
	private String extChar3;
	private String extChar4;
	private String extChar5;
	private String extNumber1;
	private String extNumber2;
	private String extNumber3;
	private String extDate1;
	private String extDate2;
	private String isSystem;
}
