/*
 * Lombok @Data bean mapped to ts_freesign_obj that stores one signing object, with its type, name
 * and code, linked to a free-sign setup through freesignId.
 */
package com.biz.eisp.attendance.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Table(name="ts_freesign_obj")
@Data
public class TsFreesignObjEntity implements Serializable,Cloneable {
	/**
	 * This class declares its own key rather than extending BaseTsEntity; the database assigns it
	 * through an identity column on insert, so it is null on a new instance.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id", unique = true, nullable = false)
	private Integer id;
	/**
	 * 对象类型
	 */
	private String objType;
	/**
	 * 自由签名id
	 */
	private Integer freesignId;
	/**
	 * 签名对象名称
	 */
	private String signObj;
	/**
	 * 签名对象值
	 */
	private String signObjCode;



}
