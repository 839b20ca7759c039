/*
 * Implements the position-category relation Feign interface as a Spring bean whose one lookup
 * defers to doBack().
 */
package com.biz.eisp.kernel.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.kernel.KnlPositionCategoryRelationFeign;
import com.biz.eisp.relation.entity.KnlPositionCategoryRelationEntity;

import org.springframework.stereotype.Component;

@Component
public class KnlPositionCategoryRelationFeignImpl extends BaseAbstract implements KnlPositionCategoryRelationFeign {

	/**
	 * positionCategoryRelationId is ignored, so every id leads to the same doBack() call.
	 */
	@Override
	public AjaxJson<KnlPositionCategoryRelationEntity> getKnlPositionCategoryRelationEntity(String positionCategoryRelationId) {
		return this.doBack();
	}

}
