/*
 * Lombok @Data bean mapped to ts_freesign_config that names a free-sign setup with its signing
 * subject type and subject, inheriting further fields from BaseTsEntity.
 */
package com.biz.eisp.attendance.entity;

import com.biz.eisp.common.BaseTsEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;

@Table(name="ts_freesign_config")
@Data
public class TsFreesignConfigEntity extends BaseTsEntity implements Serializable,Cloneable {
	/**
	 * 自由签名名称
	 */
	private String freesignName;
	/**
	 * 签名主体类型
	 */
	private String signType;
	/**
	 * 签名主体
	 */
	private String signObj;



}
