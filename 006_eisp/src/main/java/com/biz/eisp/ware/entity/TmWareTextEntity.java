/*
 * Stores a free-text entry for a ware, keyed by ware id and code, with an enable status.
 */
package com.biz.eisp.ware.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality includes the inherited BaseEntity fields.
 */
@Table(name = "tm_ware_text")
@Data
@EqualsAndHashCode(callSuper = true)
public class TmWareTextEntity extends BaseEntity implements Serializable{
	
	/** 启用状态*/
	private String enableStatus;
	/** 商品ID*/
	private String wareId;
	/** 商品编码*/
	private String wareCode;
	/** 文本*/
	private String wareText;

	
	
}
