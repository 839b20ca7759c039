/*
 * Turns a favourite VO into an entity ready to save. A VO with an id is merged into the stored
 * entity loaded through the service, otherwise into a new one. Only non-null VO properties are
 * copied, so nulls never clear stored values. Copy failures are printed and rethrown as
 * BusinessException.
 */
package com.biz.eisp.mdm.collect.transformer;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.mdm.collect.entity.TmUserCollectEntity;
import com.biz.eisp.mdm.collect.service.TmUserCollectService;
import com.biz.eisp.mdm.collect.vo.TmUserCollectVo;

import java.util.function.Function;

/**
 * 对象转换 Vo=>Entity
 *
 */
public class TmUserCollectVoToTmUserCollectEntity
		implements Function<TmUserCollectVo, TmUserCollectEntity> {

	private TmUserCollectService tmUserCollectService;

	public TmUserCollectVoToTmUserCollectEntity(
			TmUserCollectService tmUserCollectService) {
		this.tmUserCollectService = tmUserCollectService;
	}

	@Override
	public TmUserCollectEntity apply(TmUserCollectVo vo) {
		TmUserCollectEntity tmUserCollectEntity = null;
		// A set id means updating the loaded row; an empty id means inserting a new entity.
		if (StringUtil.isNotEmpty(vo.getId())) {
			tmUserCollectEntity = tmUserCollectService
					.get(TmUserCollectEntity.class, vo.getId());
		} else {
			tmUserCollectEntity = new TmUserCollectEntity();
		}
		try {
			MyBeanUtils.copyBeanNotNull2Bean(vo, tmUserCollectEntity);
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException("用户收藏價格管理Vo到Po时，出现异常");
		}
		return tmUserCollectEntity;
	}

}
