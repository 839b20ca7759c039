package com.biz.eisp.ware.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Query parameters of the ware price lists: the customer and the ware codes to include or leave
 * out.
 */
@Data
public class FindWarePriceVo implements Serializable {

	/**
	 * The same customer and code lists as TmWareInfoPriceVo, without the date or paging.
	 */
	private static final long serialVersionUID = 1L;

	/** 客户编码 */
	private String custCode;
	/** 包含的商品编码 */
	private List<String> codesIn;
	/** 排除的商品编码 */
	private List<String> codesNotIn;
}
