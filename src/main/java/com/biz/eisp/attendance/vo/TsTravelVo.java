/*
 * The view of a trip request: TsTravelEntity's trip fields plus a String id and approvalContent.
 */
package com.biz.eisp.attendance.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 出差 view: a business-trip request with its approval state.
 */
@Data
public class TsTravelVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	private String beginTime;

	private String endTime;

	private String travelObjective;

	private String address;

	private String isStay;

	private String gpsAddress;

	private String lat;

	private String lng;

	private String bpmStatus;

	private String approvelUserBy;

	private String approvelUserName;

	/**
	 * TsTravelEntity declares no approvalContent field of its own, so this value has no matching
	 * field on the entity.
	 */
	private String approvalContent;
}
