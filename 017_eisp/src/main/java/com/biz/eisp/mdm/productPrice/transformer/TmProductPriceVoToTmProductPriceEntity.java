/*
 * Builds a product price entity from a view object. An existing record is loaded by id and
 * overlaid with the view's values, or a new entity is created when no id is given. It only
 * converts; saving the result is left to the caller.
 */
package com.biz.eisp.mdm.productPrice.transformer;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.mdm.productPrice.entity.TmProductPriceEntity;
import com.biz.eisp.mdm.productPrice.service.TmProductPriceService;
import com.biz.eisp.mdm.productPrice.vo.TmProductPriceVo;
import com.google.common.base.Function;

public class TmProductPriceVoToTmProductPriceEntity implements Function<TmProductPriceVo, TmProductPriceEntity>{
	
	private TmProductPriceService tmProductPriceService;

	public TmProductPriceVoToTmProductPriceEntity(
			TmProductPriceService tmProductPriceService) {
		this.tmProductPriceService = tmProductPriceService;
	}

	public TmProductPriceEntity apply(TmProductPriceVo input) {
		TmProductPriceEntity tmProductPriceEntity = null;
		// With a non-empty id the stored record is loaded and updated in place, so the returned
		// entity keeps any stored fields the copy does not overwrite.
		if(StringUtil.isNotEmpty(input.getId())){
			tmProductPriceEntity = tmProductPriceService.get(TmProductPriceEntity.class, input.getId());
		}else{
			tmProductPriceEntity = new TmProductPriceEntity();
		}
		
		try {
			MyBeanUtils.copyBeanNotNull2Bean(input, tmProductPriceEntity);	
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException("转换产品價格管理Vo到Po时，出现异常");
		}
		return tmProductPriceEntity;
	}

}
