/*
 * Maps ts_travel, a user's business-trip request with its approval fields, on top of the common
 * columns of BaseTsEntity.
 */
package com.biz.eisp.attendance.entity;

import com.biz.eisp.common.BaseTsEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 出差: a business-trip request of a user, with its approval state.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "ts_travel")
public class TsTravelEntity extends BaseTsEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The times are plain strings, so this class does not check their format or order.
	 */
	private String beginTime;

	private String endTime;

	private String travelObjective;

	private String address;

	private String isStay;

	private String gpsAddress;

	/**
	 * The coordinates are kept as strings next to gpsAddress.
	 */
	private String lat;

	private String lng;

	private String bpmStatus;

	private String approvelUserBy;

	private String approvelUserName;
}
