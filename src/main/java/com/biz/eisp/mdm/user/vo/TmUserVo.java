package com.biz.eisp.mdm.user.vo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * User of the older line (TM_USER with its position, org and customer), as the user queries and
 * the login read it.
 */
@Data
public class TmUserVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	/** account */
	private String userName;
	private String fullName;
	/**
	 * When editing, this holds the stored digest shown in the form. TmUserVoToTmUserEntity treats
	 * only a different value as a new password.
	 */
	private String password;
	/** new password of a password change */
	private String newpassword;
	/** 0 enterprise, 1 customer, 2 other, 3 distributor agent */
	private Integer userType;
	private String enableStatus;
	/** 1 while the first-login password change is still due */
	private Integer hasFirstTime;
	/**
	 * This is an Integer here and a Short on TmUserEntity.
	 */
	private Integer loginErrTimes;
	private String email;
	private String mobilePhone;
	private String langCode;

	/**
	 * posId and positionId are separate fields; TmUserEntityToTmUserVo fills only positionId,
	 * positionCode and positionName.
	 */
	private String posId;
	private String posName;
	private String positionId;
	private String positionCode;
	private String positionName;
	/** names of all the user's positions, comma separated */
	private String positionNames;
	private String positionLevel;
	private String parentPositionId;
	private String parentPositionName;
	private String parentUserId;
	private String parentUserName;
	private String orgId;
	private String orgCode;
	private String orgName;

	private String custId;
	private String custCode;
	private String custName;
	private String erpCode;

	private String createBy;
	private Date createDate;
	private String updateBy;
	private Date updateDate;

	/** free text of the user search */
	private String searchParam;
	/** grid sort column and direction */
	private String sort;
	private String order;
}
