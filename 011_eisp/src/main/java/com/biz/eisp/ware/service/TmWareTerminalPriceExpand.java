package com.biz.eisp.ware.service;

import com.biz.eisp.price.PriceParamVo;
import com.biz.eisp.price.PriceWareReturnVo;

import java.util.List;

/**
 * 商品终端价格
 * @ClassName: TmWareTerminalPriceExpand 
 *
 */
public interface TmWareTerminalPriceExpand {

	/**
	 * 获取终端价格的集合
	 * @param priceParamVo
	 * @return
	 */
	public List<PriceWareReturnVo> getTerminalPrice(PriceParamVo priceParamVo);

}
