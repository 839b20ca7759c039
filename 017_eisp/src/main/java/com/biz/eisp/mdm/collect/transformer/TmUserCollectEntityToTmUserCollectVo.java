/*
 * Builds a fresh VO from a favourite entity by reloading the entity by its id through the service,
 * then copying its non-null properties. Any copy failure is printed and rethrown as a
 * BusinessException. The service is held only for that reload.
 */
package com.biz.eisp.mdm.collect.transformer;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.mdm.collect.entity.TmUserCollectEntity;
import com.biz.eisp.mdm.collect.service.TmUserCollectService;
import com.biz.eisp.mdm.collect.vo.TmUserCollectVo;
import com.google.common.base.Function;

/**
 * 对象转换 Entity=>Vo
 *
 */
public class TmUserCollectEntityToTmUserCollectVo
		implements Function<TmUserCollectEntity, TmUserCollectVo> {

	private TmUserCollectService tmUserCollectService;

	public TmUserCollectEntityToTmUserCollectVo(
			TmUserCollectService tmUserCollectService) {
		this.tmUserCollectService = tmUserCollectService;
	}

	@Override
	public TmUserCollectVo apply(TmUserCollectEntity entity) {
		TmUserCollectVo tmUserCollectVo = new TmUserCollectVo();
		// 查询po的全量信息
		entity = tmUserCollectService.get(TmUserCollectEntity.class,
				entity.getId());
		try {
			MyBeanUtils.copyBeanNotNull2Bean(entity, tmUserCollectVo);
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException("用户收藏管理po转vo出现异常");
		}
		return tmUserCollectVo;
	}
}
