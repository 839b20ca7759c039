/*
 * Flattens a customer together with the position in charge of it, that position's user and the
 * user's organization into one Lombok bean, each side given by id, code and name.
 */
package com.biz.eisp.mdm.customer.vo;

import java.io.Serializable;
import lombok.Data;

/**
 * Customer and the position in charge of it.
 */
@Data
public class TmCustPostVo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String customerId;
	private String customerCode;
	private String customerName;
	private String positionId;
	private String positionCode;
	private String positionName;
	private String businessGroup;
	private String userName;
	private String fullName;
	private String mobilephone;
	private String orgId;
	private String orgCode;
	private String orgName;
}
