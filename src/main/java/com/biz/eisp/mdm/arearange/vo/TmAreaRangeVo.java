package com.biz.eisp.mdm.arearange.vo;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * Area range: an administrative area code under a parent area code, as the page reads it.
 */
@Data
public class TmAreaRangeVo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Mirrors TmAreaRangeEntity field for field, with id as a plain property because the vo has no
	 * IdEntity base.
	 */
	private String id;
	private String parentCode;
	private String parentName;
	private String code;
	private String name;
	private String businessAreaId;
	private String businessAreaName;
	private String salesAreaId;
	private String salesAreaName;
	private String createBy;
	private String createName;
	private String updateBy;
	private String updateName;
	private Date createDate;
	private Date updateDate;
}
