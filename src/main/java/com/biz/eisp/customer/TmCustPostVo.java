package com.biz.eisp.customer;

import java.io.Serializable;

import lombok.Data;

/**
 * One position a customer is assigned to (tm_r_cust_pos_bg), with the customer, the position,
 * its holder and org, as returned by getCustomerDetailByCode.
 */
@Data
public class TmCustPostVo implements Serializable {

	/**
	 * id is the id of the tm_r_cust_pos_bg relation, not of the customer; the customer's own id is
	 * customerId.
	 */
	private static final long serialVersionUID = 1L;

	/** 关系ID */
	private String id;
	/** 客户ID */
	private String customerId;
	/** 客户编码 */
	private String customerCode;
	/** 客户名称 */
	private String customerName;
	/** 职位ID */
	private String positionId;
	/** 职位编码 */
	private String positionCode;
	/** 职位名称 */
	private String positionName;
	/** 业务组 */
	private String businessGroup;
	/** 职位人员账号 */
	private String userName;
	/** 职位人员姓名 */
	private String fullName;
	/** 手机 */
	private String mobilephone;
	/** 组织ID */
	private String orgId;
	/** 组织编码 */
	private String orgCode;
	/** 组织名称 */
	private String orgName;
}
