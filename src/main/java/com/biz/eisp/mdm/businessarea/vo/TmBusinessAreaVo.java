/*
 * Serializable holder of one business area's fields for pages and the tree: code, names, city and
 * zip codes, the parent's id and name, level, enable status and audit data. Lombok @Data generates
 * its accessors, equals and hashCode.
 */
package com.biz.eisp.mdm.businessarea.vo;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * Business area as the pages and the tree read it.
 */
@Data
public class TmBusinessAreaVo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String code;
	private String name;
	private String shortName;
	private String cityCode;
	private String zipCode;
	private String mergerShortName;
	private String remark;
	private String parentId;
	private String parentName;
	private String enableStatus;
	private Integer areaLevel;
	private String createBy;
	private String createName;
	private String updateBy;
	private String updateName;
	private Date createDate;
	private Date updateDate;
}
