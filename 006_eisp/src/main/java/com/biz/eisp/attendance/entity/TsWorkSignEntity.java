/*
 * Maps one work sign-in to the ts_work_sign table, with Lombok's @Data generating accessors,
 * equals, hashCode and toString.
 */
package com.biz.eisp.attendance.entity;

import com.biz.eisp.common.BaseTsEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name="ts_work_sign")
public class TsWorkSignEntity extends BaseTsEntity implements Serializable, Cloneable{

	private String signType;

	private String locationType;

	private String signDate;

	private String addressIn;

	private String remarks;

	/**
	 * Boxed Double rather than double, so either coordinate may be null.
	 */
	private Double lngIn;

	private Double latIn;

	private String freesignName;

}
