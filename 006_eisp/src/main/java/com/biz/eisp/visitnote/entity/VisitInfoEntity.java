package com.biz.eisp.visitnote.entity;

import com.biz.eisp.common.BaseTsEntity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;

/**
   *  表名称 （ts_visit_info）
 */
@Data
@Table(name = "ts_visit_info",schema = "")
public class VisitInfoEntity extends BaseTsEntity implements Serializable{

	/**
	 * 拜访id
	 */
	private java.lang.String visitId;


	/**
	 * 拜访类型
	 */
	private java.lang.String visitType;


	/**
	 * 拜访动作
	 */
	private java.lang.String visitAction;


	/**
	 * 拜访状态
	 */
	private java.lang.String visitStatus;


	/**
	 * 签到时间
	 */
	private java.lang.String inSubTime;


	/**
	 * 签退时间
	 */
	private java.lang.String outSubTime;


	/**
	 * 客户id
	 */
	private java.lang.String clientId;


	/**
	 * 客户编号
	 */
	private java.lang.String clientCode;


	/**
	 * 客户名称
	 */
	private java.lang.String clientName;


	/**
	 * 客户类型
	 */
	private java.lang.String clientType;


	/**
	 * 签到经度
	 */
	private java.lang.String visitInLongitude;


	/**
	 * 签到纬度
	 */
	private java.lang.String visitInLatitude;


	/**
	 * 签退经度
	 */
	private java.lang.String visitOutLongitude;


	/**
	 * 签退纬度
	 */
	private java.lang.String visitOutLatitud;


	/**
	 * 拜访时间
	 */
	private java.lang.String visitDate;


	/**
	 * 职位id
	 */
	private java.lang.Integer posId;


	/**
	 * 备注
	 */
	private java.lang.String remark;


	/**
	 * 签到图片路径
	 */
	@Transient
	private List<String> pics;


	/**
	 * 签到地址
	 */
	private java.lang.String inAddress;


	/**
	 * 签退地址
	 */
	private java.lang.String outAddress;
}
