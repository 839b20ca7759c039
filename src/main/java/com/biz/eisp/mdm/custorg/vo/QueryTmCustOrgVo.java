/*
 * Carries the customer-org list's search conditions as Lombok-generated String properties: code,
 * name, type, level, parent id and enable status.
 */
package com.biz.eisp.mdm.custorg.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * Search conditions of the customer-org list (TmCustOrgDao.findTmCustOrgByAllPossible).
 */
@Data
public class QueryTmCustOrgVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String custOrgCode;
	private String custOrgName;
	private String custOrgType;
	private String custOrgLevel;
	private String parentId;
	private String enableStatus;
}
