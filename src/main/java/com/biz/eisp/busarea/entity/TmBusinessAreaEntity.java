package com.biz.eisp.busarea.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A business area (sales region), table tm_business_area; the columns the area list reads.
 */
@Table(name = "tm_business_area")
@Data
@EqualsAndHashCode(callSuper = true)
public class TmBusinessAreaEntity extends BaseIdEntity implements Serializable {

	/**
	 * areaLevel and enableStatus are Integer columns, so the text level from the API is parsed
	 * with Integer.valueOf before filtering.
	 */
	private static final long serialVersionUID = 1L;

	/** 区域编码 */
	private String businessAreaCode;
	/** 区域名称 */
	private String businessAreaName;
	/** 区域层级 */
	private Integer areaLevel;
	/** 上级区域 */
	private String parentId;
	/** 中心纬度 */
	private String latitude;
	/** 中心经度 */
	private String longitude;
	/** 状态 */
	private Integer enableStatus;
}
