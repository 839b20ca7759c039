/*
 * Maps ts_sign_type, the sign types that attendance signing is configured with.
 */
package com.biz.eisp.attendance.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 打卡类型配置
 */
@Table(name = "ts_sign_type")
@Data
public class TsSignTypeEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The database identity column assigns the id on insert, so a new row leaves it null;
	 * TsSignTypeVo carries the same id as a String.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id", unique = true, nullable = false)
	private Integer id;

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
