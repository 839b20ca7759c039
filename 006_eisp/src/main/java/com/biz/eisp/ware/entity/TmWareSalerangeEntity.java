/*
 * Records one sale-range entry for a ware, pairing an include status and object type with
 * organization and customer codes and names.
 */
package com.biz.eisp.ware.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Organization and customer columns sit side by side, and this class enforces no rule on which of
 * them are filled.
 */
@Table(name = "tm_ware_salerange")
@Data
@EqualsAndHashCode(callSuper = true)
public class TmWareSalerangeEntity extends BaseEntity implements Serializable{
	
	/** 启用状态*/
	private String enableStatus;
	/** 商品ID*/
	private String wareId;
	/** 商品名称*/
	private String wareName;
	/** 商品代码*/
	private String wareCode;
	/** 包含状态*/
	private String containStatus;
	/** 包含对象类别*/
	private String containObjType;
	/** 组织编码*/
	private String orgCode;
	/** 组织名称*/
	private String orgName;
	/** 客户编码*/
	private String custCode;
	/** 客户名称*/
	private String custName;

	
	
}
