package com.biz.eisp.mdm.productPrice.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.mdm.customer.vo.TmCustomerVo;
import com.biz.eisp.mdm.productPrice.vo.TmProductPriceVo;
import java.util.List;

/**
 * Queries of the product prices (table tm_product_price) of the older line.
 */
@InterfaceDao
public interface TmProductPriceDao {

	/** Prices matching the filled fields of the vo, one page of them. */
	@Arguments({ "vo", "page" })
	@ResultType(TmProductPriceVo.class)
	List<TmProductPriceVo> findTmProductPriceList(TmProductPriceVo vo, Page page);

	/** All prices matching the filled fields of the vo. */
	@Arguments("vo")
	@ResultType(TmProductPriceVo.class)
	List<TmProductPriceVo> getTmProductPriceList(TmProductPriceVo vo);

	/** How many products carry this product code and name together. */
	@Arguments({ "productInfoCode", "productInfoName" })
	@ResultType(Integer.class)
	int findImportProduct(String productInfoCode, String productInfoName);

	/** The customer of this customer code, null when there is none. */
	@Arguments("customerCode")
	@ResultType(TmCustomerVo.class)
	TmCustomerVo findImportCust(String customerCode);
}
