package com.biz.eisp.mdm.productInfo.transformer;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.mdm.productInfo.entity.TmProductInfoEntity;
import com.biz.eisp.mdm.productInfo.service.TmProductInfoService;
import com.biz.eisp.mdm.productInfo.vo.TmProductInfoVo;
import com.google.common.base.Function;

/**
 * Product vo to entity: the stored entity when the vo has an id, else a new one, with the vo's
 * non-null properties copied onto it.
 */
public class TmProductInfoVoToTmProductInfoEntity implements Function<TmProductInfoVo, TmProductInfoEntity> {

	private final TmProductInfoService tmProductInfoService;

	public TmProductInfoVoToTmProductInfoEntity(TmProductInfoService tmProductInfoService) {
		this.tmProductInfoService = tmProductInfoService;
	}

	@Override
	public TmProductInfoEntity apply(TmProductInfoVo input) {
		// The input must not be null: getId is read without a check, unlike the entity-to-vo
		// direction.
		TmProductInfoEntity entity = null;
		// A null or empty id means a new product. An id whose row is not found also falls through
		// to a new entity below.
		if (StringUtil.isNotEmpty(input.getId())) {
			entity = tmProductInfoService.get(TmProductInfoEntity.class, input.getId());
		}
		if (entity == null) {
			entity = new TmProductInfoEntity();
		}
		try {
			MyBeanUtils.copyBeanNotNull2Bean(input, entity);
		} catch (Exception e) {
			throw new BusinessException("转换产品Vo到Po时，出现异常");
		}
		return entity;
	}
}
