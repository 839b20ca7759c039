package com.biz.eisp.mdm.productPrice.service;

import com.biz.eisp.mdm.productPrice.entity.TmProductPriceEntity;
import com.biz.eisp.mdm.productPrice.vo.TmProductPriceVo;

/**
 * 
 * @Title:TmProductPriceExtendService
 * @description: 产品价格扩展接口
 */
public interface TmProductPriceExtendService {

	/***
	 * 
	 * validate:(新增/更新产品价格前校验数据)
	 * 
	 */
	void validate(TmProductPriceVo tmProductPriceVo);

	/***
	 * 
	 * saveBefore:(新增/更新产品价格前执行)
	 * 
	 * @return TmProductPriceEntity
	 */
	TmProductPriceEntity saveBefore(TmProductPriceVo tmProductPriceVo);

	/***
	 * 
	 * saveBefore:(新增/更新产品价格前执行)
	 * 
	 * @param tmProductPriceEntity
	 * @return TmProductPriceEntity
	 */
	TmProductPriceEntity saveBefore(TmProductPriceEntity tmProductPriceEntity, TmProductPriceVo tmProductPriceVo);

	/***
	 * 
	 * savePost:(新增/更新产品价格后执行)
	 * 
	 * @param tmProductPriceEntity
	 * @return TmProductPriceEntity
	 */
	TmProductPriceEntity savePost(TmProductPriceEntity tmProductPriceEntity, TmProductPriceVo tmProductPriceVo);
}
