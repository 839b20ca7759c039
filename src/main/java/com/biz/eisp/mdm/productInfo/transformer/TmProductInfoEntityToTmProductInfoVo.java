/*
 * Turns a product entity into a new vo and is meant for Guava's Function-based transforms. A null
 * entity gives null. Any exception thrown while copying is rethrown as a BusinessException with a
 * fixed message, so callers handle one exception type.
 */
package com.biz.eisp.mdm.productInfo.transformer;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.mdm.productInfo.entity.TmProductInfoEntity;
import com.biz.eisp.mdm.productInfo.service.TmProductInfoService;
import com.biz.eisp.mdm.productInfo.vo.TmProductInfoVo;
import com.google.common.base.Function;

/**
 * Product entity to vo: the non-null properties of the entity copied onto a new vo.
 */
public class TmProductInfoEntityToTmProductInfoVo implements Function<TmProductInfoEntity, TmProductInfoVo> {

	private final TmProductInfoService tmProductInfoService;

	public TmProductInfoEntityToTmProductInfoVo(TmProductInfoService tmProductInfoService) {
		this.tmProductInfoService = tmProductInfoService;
	}

	@Override
	public TmProductInfoVo apply(TmProductInfoEntity input) {
		// A null input yields null and not an empty vo, so a null slot in a transformed list stays
		// null.
		if (input == null) {
			return null;
		}
		TmProductInfoVo vo = new TmProductInfoVo();
		try {
			MyBeanUtils.copyBeanNotNull2Bean(input, vo);
		} catch (Exception e) {
			throw new BusinessException("产品po转vo出现异常");
		}
		return vo;
	}
}
