package com.biz.eisp.ware.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One ware picture (tm_ware_pic). Carries the same fields as TmWarePicEntity so that query
 * results and bean copies map one to one; wareCode and picType are the list filters.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TmWarePicVo extends BaseVo implements Serializable {

	/**
	 * picType and sortNum are text, so "1" and "2" are compared as strings.
	 */
	private static final long serialVersionUID = 1L;

	/** 启用状态 */
	private String enableStatus;
	/** 商品ID */
	private String wareId;
	/** 商品编码 */
	private String wareCode;
	/** 图片类型: 1 index picture, 2 detail picture */
	private String picType;
	/** 图片名称 */
	private String fileName;
	/** 图片真实地址 */
	private String realPath;
	/** 图片URL地址 */
	private String urlPath;
	/** 排序 */
	private String sortNum;
}
