package com.biz.eisp.ware.service;

import com.biz.eisp.price.PriceParamVo;
import com.biz.eisp.price.PriceWareReturnVo;

import java.util.List;

/**
 * 获取标准价格
 * @ClassName: GetWareStandPriceCommonExtend 
 *
 */
public interface GetWareStandPriceCommonExtend {
	/**
	 * 
	 * @Title: getStandPriceReturnVos
	 * @param priceParamVo
	 * @return
	 */
	public List<PriceWareReturnVo> getStandPriceReturnVos(PriceParamVo priceParamVo);
}
