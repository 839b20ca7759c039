package com.biz.eisp.mdm.custorg.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A business type referenced (or not) by a customer org (TmCustOrgDao.findRefBusinessGrid).
 */
@Data
public class TmCustOrgBusinessVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	/** the customer org searched */
	private String custOrgId;
	/**
	 * The business type's own id, separate from id, which identifies the grid row.
	 */
	private String businessId;
	private String businessCode;
	private String businessName;
}
