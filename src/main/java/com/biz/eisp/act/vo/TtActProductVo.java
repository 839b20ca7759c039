package com.biz.eisp.act.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 活动分摊产品 as sent by the page (productJson); copied onto TtActProductEntity by name.
 */
@Data
public class TtActProductVo implements Serializable {

	/**
	 * This is the serialization id only; productJson is bound to these fields by their names.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 活动大类编码
	 */
	private String categoriesCode;

	/**
	 * 产品编码
	 */
	private String productCode;

	/**
	 * 产品名称
	 */
	private String productName;
}
