package com.biz.eisp.act.rebate.service;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.vo.ActivitiQuotaVo;

/**
 * @desc 自定义指标文本扩展
 *
 */
public interface TtActRebateActivitiTargetTextExtend {
	
	/**
	 * 自定义message扩展
	 * @return
	 */
	 String createActivitiTargetText(TtActEntity head,ActivitiQuotaVo quotaVo);
	

}
