package com.biz.eisp.mdm.custorg.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A customer under a customer org (TmCustOrgDao.findTmCustomerByCustOrg).
 */
@Data
public class TmCustOrgCustomerVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	/** the customer org searched */
	private String custOrgId;
	/**
	 * These fields describe the customer; custOrgId repeats the org searched on every row.
	 */
	private String customerCode;
	private String customerName;
	private String customerType;
	private String enableStatus;
}
