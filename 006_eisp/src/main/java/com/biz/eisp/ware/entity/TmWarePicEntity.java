/*
 * Holds one picture record for a ware: enable status, ware id and code, picture type, file name,
 * stored path, URL and sort position.
 */
package com.biz.eisp.ware.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok equality and hash code also cover the inherited BaseEntity fields.
 */
@Table(name = "tm_ware_pic")
@Data
@EqualsAndHashCode(callSuper = true)
public class TmWarePicEntity extends BaseEntity implements Serializable{
	
	/** 启用状态*/
	private String enableStatus;
	/** 商品ID*/
	private String wareId;
	/** 商品编码*/
	private String wareCode;
	/** 图片类型*/
	private String picType;
	/** 图片名称*/
	private String fileName;
	/** 图片真实地址*/
	private String realPath;
	/** 图片URL地址*/
	private String urlPath;
	/** 排序*/
	private String sortNum;

	
	
}
