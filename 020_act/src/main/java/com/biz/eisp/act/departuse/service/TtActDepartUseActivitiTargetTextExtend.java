/*
 * Builds a workflow target text string from an activity entity and a quota vo.
 */
package com.biz.eisp.act.departuse.service;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.vo.ActivitiQuotaVo;

/**
 * 创建流程的 targetText 扩展字段
 */
public interface TtActDepartUseActivitiTargetTextExtend {
	
	String createActivitiTargetText(TtActEntity entity, ActivitiQuotaVo quotaVo);
	
}
