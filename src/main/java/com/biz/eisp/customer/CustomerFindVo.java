package com.biz.eisp.customer;

import java.io.Serializable;

import lombok.Data;

/**
 * Filters of the customer selection list. The same object is bound from the page request,
 * built from the query map of getCustomerPage and sent as the body of getCustomerComSelectPage;
 * page and rows are the paging, clickFunctionId the function whose data rights restrict the rows.
 */
@Data
public class CustomerFindVo implements Serializable {

	/**
	 * Every field, including page and rows, is a string, so values pass unchanged between the page
	 * request, the query map and the request body.
	 */
	private static final long serialVersionUID = 1L;

	/** 当前页 */
	private String page;
	/** 每页行数 */
	private String rows;
	/** 点击的功能ID, for the data-right check */
	private String clickFunctionId;
	/** 客户编码 */
	private String customerCode;
	/** 客户名称 */
	private String customerName;
	/** ERP编码 */
	private String erpCode;
	/** 客户类型 */
	private String customerType;
}
