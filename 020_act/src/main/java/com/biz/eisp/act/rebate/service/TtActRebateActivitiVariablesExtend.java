package com.biz.eisp.act.rebate.service;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.vo.ActivitiQuotaVo;

import java.util.Map;

/**
 * @desc 自定义扩展变量
 *
 */
public interface TtActRebateActivitiVariablesExtend {
	
	/**
	 * 自定义扩展传参
	 * @param head
	 * @param quotaVo
	 * @return
	 */
	 Map<String,Object> createActivitiVariablesExtend(TtActEntity head,ActivitiQuotaVo quotaVo);
	

}
