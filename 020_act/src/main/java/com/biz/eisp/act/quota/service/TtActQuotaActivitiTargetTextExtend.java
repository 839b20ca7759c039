package com.biz.eisp.act.quota.service;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.vo.ActivitiQuotaVo;

/**
 * 
 * 定额活动流程扩展接口
 * 
 *
 */
public interface TtActQuotaActivitiTargetTextExtend {

	/**
	 * 定额活动流程扩展接口(用于自己业务抽取targetText)
	 * @return
	 */
	public String createActivitiTargetText(TtActEntity entity, ActivitiQuotaVo vo);
}
