/*
 * Maps ts_freesign_sign, one row for each sign type chosen in a free-sign config.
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
 * 自动打卡配置的打卡类型: links a ts_freesign_config row (otherId) to a sign type.
 */
@Table(name = "ts_freesign_sign")
@Data
public class TsFreesignSignEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The database identity column assigns the id on insert, so a new row leaves it null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id", unique = true, nullable = false)
	private Integer id;

	/** 自动打卡配置id **/
	private String otherId;

	/** 打卡类型id **/
	private String typeId;

	/** 打卡类型名称 **/
	private String typeName;
}
