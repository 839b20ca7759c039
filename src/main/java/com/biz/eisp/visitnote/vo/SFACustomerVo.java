package com.biz.eisp.visitnote.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A client (dealer or terminal) offered for visit groups.
 */
@Data
public class SFACustomerVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userId;

	private String posId;

	private String customerCode;

	private String customerName;

	/**
	 * Paging here is page and pageSize, not PageVo's page and rows.
	 */
	private String page;

	private String pageSize;
}
