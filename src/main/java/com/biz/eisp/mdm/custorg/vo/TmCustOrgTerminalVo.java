package com.biz.eisp.mdm.custorg.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A terminal under a customer org (TmCustOrgDao.findTmTerminalByCustOrg).
 */
@Data
public class TmCustOrgTerminalVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	/** the customer org searched */
	private String custOrgId;
	/**
	 * These fields describe the terminal; custOrgId repeats the org searched on every row.
	 */
	private String terminalCode;
	private String terminalName;
	private String terminalType;
	private String enableStatus;
}
