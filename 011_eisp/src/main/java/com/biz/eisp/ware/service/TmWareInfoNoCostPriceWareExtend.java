package com.biz.eisp.ware.service;

import com.biz.eisp.price.PriceWareReturnVo;
import com.biz.eisp.ware.entity.TmWareInfoEntity;
import com.biz.eisp.ware.vo.TmWareInfoVo;

import java.util.List;

/**
 * 选择商品时获取
 * @ClassName: TmWareInfoNoCostPriceWareExtend 
 *
 */
public interface TmWareInfoNoCostPriceWareExtend {
	/**
	 * 
	 * @Title: getAllNoCostPriceWare
	 * @param findTmWareInfoListVo
	 * @param priceWareReturnVos
	 * @return
	 */
	public List<TmWareInfoEntity> getAllNoCostPriceWare(TmWareInfoVo findTmWareInfoListVo, List<PriceWareReturnVo> priceWareReturnVos);
}
