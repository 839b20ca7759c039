/*
 * Extension point that takes a ware query object and a list of price results and returns a list of
 * ware entities; implementations decide how the inputs combine.
 */
package com.biz.eisp.ware.service;

import com.biz.eisp.price.PriceWareReturnVo;
import com.biz.eisp.ware.entity.TmWareInfoEntity;
import com.biz.eisp.ware.vo.TmWareInfoVo;

import java.util.List;

public interface TmWareInfoNoStandPriceWareExtend {
	/**
	 * 
	 * @Title: getAllNoStandPriceWare
	 * @param findTmWareInfoListVo
	 * @param priceWareReturnVos
	 * @return
	 */
	public List<TmWareInfoEntity> getAllNoStandPriceWare(TmWareInfoVo findTmWareInfoListVo, List<PriceWareReturnVo> priceWareReturnVos);
}
