package com.biz.eisp.attendance.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 打卡类型配置
 */
@Data
public class TsSignTypeVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * String here, Integer in TsSignTypeEntity; convert when copying between them.
	 */
	private String id;

	/** 名称 **/
	private String name;

	/** 序号 **/
	private String orderNumber;

	/** 拍照要求 **/
	private String photoReq;

	/** 时间要求: "1" = 限定起止时间 **/
	private String timeReq;

	/** 开始时间 (HH:mm) **/
	private String beginDate;

	/** 结束时间 (HH:mm) **/
	private String endDate;
}
