package com.biz.eisp.ware.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Query of the priced ware lists: the customer whose prices apply, the price date, the paging
 * (page number and rows as text, like Page) and, for the self-priced list, the ware codes to
 * include or leave out.
 */
@Data
public class TmWareInfoPriceVo implements Serializable {

	/**
	 * priceDate, page and rows are text; the two code lists stay separate filters.
	 */
	private static final long serialVersionUID = 1L;

	/** 客户编码 */
	private String custCode;
	/** 价格日期 */
	private String priceDate;
	/** 当前页 */
	private String page;
	/** 每页行数 */
	private String rows;
	/** 包含的商品编码 */
	private List<String> codesIn;
	/** 排除的商品编码 */
	private List<String> codesNotIn;
}
