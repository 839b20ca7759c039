/*
 * Carries the conditions of a customer list query as Lombok-generated String properties: identity
 * codes and names, customer and channel type, organization, position, enable status, and sort and
 * order.
 */
package com.biz.eisp.mdm.customer.vo;

import java.io.Serializable;
import lombok.Data;

/**
 * Query of the customer list.
 */
@Data
public class QueryTmCustomerVo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String customerCode;
	private String customerName;
	private String erpCode;
	private String customerType;
	private String channelType;
	private String orgId;
	private String orgName;
	private String positionId;
	private String positionCode;
	private String enableStatus;
	private String sort;
	private String order;
}
