/*
 * Holds one customer user for display, with the customer, a role, a position and audit fields, and
 * @Data generates the accessors. The phone field is spelled mobilephone, unlike mobilePhone on
 * TmUserVo, so a name-based copy between them will not match it.
 */
package com.biz.eisp.mdm.user.vo;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * Sign-in user of a customer (dealer), with the customer and the role it has.
 */
@Data
public class TmCustUserVo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String userName;
	private String fullName;
	private String mobilephone;
	private String email;
	private String customerId;
	private String customerCode;
	private String customerName;
	private String roleCode;
	private String roleName;
	private String positionId;
	private String positionName;
	private String enableStatus;
	private String createBy;
	private String createName;
	private String updateBy;
	private String updateName;
	private Date createDate;
	private Date updateDate;
}
