package com.biz.eisp.act.quota.service;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.vo.ActivitiQuotaVo;

import java.util.Map;

/**
 * 
 * 定额活动流程扩展接口
 * 
 *
 */
public interface TtActQuotaActivitiVariablesExtend {

	/**
	 * 定额活动流程扩展接口(用于自己业务放入variables)
	 * @return
	 */
	public Map<String, Object> createActivitiVariablesExtend(TtActEntity entity, ActivitiQuotaVo vo);
}
