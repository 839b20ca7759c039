/*
 * Serializable holder of the org list's query fields; Lombok's @Data generates getters, setters,
 * equals, hashCode and toString for every field.
 */
package com.biz.eisp.mdm.org.vo;

import java.io.Serializable;
import lombok.Data;

/**
 * Query of the org list.
 */
@Data
public class QueryTmOrgVo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String orgCode;
	private String orgName;
	private String orgType;
	private String parentId;
	private String enableStatus;
	private String sort;
	private String order;
}
