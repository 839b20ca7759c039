/*
 * Builds a new function-auth view object and fills it with BeanUtils.copyProperties, which copies
 * each property whose name and type match and skips the rest. The entity must not be null.
 */
package com.biz.eisp.activiti.designer.processconf.transformer;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessFunctionAuthEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessFunctionAuthVo;
import com.google.common.base.Function;

import org.springframework.beans.BeanUtils;

/**
 * 流程功能权限装换类
 *
 */
public class TaProcessFunctionAuthEntityToTaProcessFunctionAuthVo implements Function<TaProcessFunctionAuthEntity, TaProcessFunctionAuthVo>{

	@Override
	public TaProcessFunctionAuthVo apply(TaProcessFunctionAuthEntity entity) {
		TaProcessFunctionAuthVo vo = new TaProcessFunctionAuthVo();
		BeanUtils.copyProperties(entity, vo);
		return vo;
	}
}
