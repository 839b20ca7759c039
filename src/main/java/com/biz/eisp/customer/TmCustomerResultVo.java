package com.biz.eisp.customer;

import java.io.Serializable;

import lombok.Data;

/**
 * One customer row of the position-scoped customer lists (getCustomerByPosIdPage,
 * getCustomerByPosPage): the customer's contact data and its location, read by the visit
 * planning to list customers and their distance.
 */
@Data
public class TmCustomerResultVo implements Serializable {

	/**
	 * lat and lng are boxed and may be null; unboxing a null one throws NullPointerException in
	 * distance calculations.
	 */
	private static final long serialVersionUID = 1L;

	/** 客户ID */
	private String id;
	/** 客户编码 */
	private String customerCode;
	/** 客户名称 */
	private String customerName;
	/** 客户类型 */
	private String customerType;
	/** 联系人 */
	private String linkman;
	/** 联系电话 */
	private String linkmanPhone;
	/** 地址 */
	private String address;
	/** 纬度 */
	private Double lat;
	/** 经度 */
	private Double lng;
}
