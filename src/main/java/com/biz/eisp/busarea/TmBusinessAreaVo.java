package com.biz.eisp.busarea;

import java.io.Serializable;

import lombok.Data;

/**
 * A business area (sales region) of the map services: id, code and areaLevel are what the list
 * is queried by; latitude and longitude are the area's center, kept as text.
 */
@Data
public class TmBusinessAreaVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Everything is text here; areaLevel carries the entity's Integer level as a string, null when
	 * the level is unset.
	 */
	private String id;
	/** 区域编码 */
	private String code;
	/** 区域名称 */
	private String name;
	/** 区域层级 */
	private String areaLevel;
	/** 中心纬度 */
	private String latitude;
	/** 中心经度 */
	private String longitude;
}
