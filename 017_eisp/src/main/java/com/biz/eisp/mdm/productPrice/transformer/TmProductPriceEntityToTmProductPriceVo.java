/*
 * Turns a product price entity into its view object by reloading the stored entity by id through
 * the injected service and copying its properties onto a fresh view object. It is shaped as a
 * Guava Function, so it can be handed to list transforms.
 */
package com.biz.eisp.mdm.productPrice.transformer;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.mdm.productPrice.entity.TmProductPriceEntity;
import com.biz.eisp.mdm.productPrice.service.TmProductPriceService;
import com.biz.eisp.mdm.productPrice.vo.TmProductPriceVo;
import com.google.common.base.Function;

public class TmProductPriceEntityToTmProductPriceVo implements Function<TmProductPriceEntity, TmProductPriceVo>{
	
	private TmProductPriceService tmProductPriceService;

	public TmProductPriceEntityToTmProductPriceVo(
			TmProductPriceService tmProductPriceService) {
		this.tmProductPriceService = tmProductPriceService;
	}

	public TmProductPriceVo apply(TmProductPriceEntity input) {
		TmProductPriceVo tmProductPriceVo = new TmProductPriceVo();
		// Only the id of the argument is used here; the copied values come from the freshly loaded
		// record, not from the instance that was passed in.
		input = tmProductPriceService.get(TmProductPriceEntity.class,input.getId());
		try {
			MyBeanUtils.copyBeanNotNull2Bean(input, tmProductPriceVo);	
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException("产品價格管理po转vo出现异常");
		}
		return tmProductPriceVo;
	}
}
