/*
 * Links a ware to one material item it contains, keeping ware and material ids, names and codes
 * plus a package quantity and a scale.
 */
package com.biz.eisp.ware.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * productNum and scale are strings, so they must be parsed before any arithmetic.
 */
@Table(name = "tm_ware_product")
@Data
@EqualsAndHashCode(callSuper = true)
public class TmWareProductEntity extends BaseEntity implements Serializable{
	
	/** 启用状态 */
	private String enableStatus;
	/** 商品主表id*/
	private String wareId;
	/** 商品名称*/
	private String wareName;
	/** 商品编码*/
	private String wareCode;
	/** 物料ID*/
	private String productInfoId;
	/** 物料名称*/
	private String productInfoName;
	/** 物料编码*/
	private String productInfoCode;
	/** 包装数量*/
	private String productNum;
	/** 比例*/
	private String scale;

	
}
