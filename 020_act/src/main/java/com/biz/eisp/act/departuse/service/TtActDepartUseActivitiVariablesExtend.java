package com.biz.eisp.act.departuse.service;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.vo.ActivitiQuotaVo;

import java.util.Map;

/**
 * 活动流程业务接口
 */
public interface TtActDepartUseActivitiVariablesExtend{
	
	/**
	 * 启动活动流程时, 设置活动流程的参数 ;
	 */
	public Map<String,Object> createActivitiVariablesExtend(TtActEntity entity, ActivitiQuotaVo quotaVo);

}
