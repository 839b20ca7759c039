/*
 * Holds one client visit's check-in and check-out record, mapped to table ts_visit_info, with
 * every value, including times, coordinates and dates, kept as a String and no parsing or checks
 * done here.
 */
package com.biz.eisp.visitnote.vo;

import com.biz.eisp.common.BaseTsEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "ts_visit_info", schema = "")
public class VisitInfoVo extends BaseTsEntity implements Serializable{
	/**
	 * 拜访ID
	 */
	private String visitId;
	/**
	* 拜访类型
	*/
	private String visitType;
	/**
	* 签到类型
	*/
	private String visitAction;
	/**
	* 拜访状态（计划内  计划外）
	*/
	private String visitStatus;
	/**
	* 签到时间
	*/
	private String inSubTime;
	/**
	* 签退时间
	*/
	private String outSubTime;
	/**
	* 客户id
	*/
	private String clientId;
	/**
	* 客户编码
	*/
	private String clientCode;
	/**
	* 客户类型
	*/
	private String clientType;
	/**
	* 签到经度
	*/
	private String visitInLongitude;
	/**
	* 签到纬度
	*/
	private String visitInLatitude;
	/**
	* 签退经度
	*/
	private String visitOutLongitude;
	/**
	* 签退纬度
	*/
	private String visitOutLatitud;
	/**
	* 签到/退日期
	*/
	private String visitDate;
	/**
	* 客户名称
	*/
	private String clientName;

	/**
	 * 签到地址
	 */
	private String inAddress;

	/**
	 * 签退地址
	 */
	private String outAddress;

	/**
	 * 签到，签退备注信息
	 */
	private String remark;

}
