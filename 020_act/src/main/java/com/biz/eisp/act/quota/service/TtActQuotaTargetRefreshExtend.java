package com.biz.eisp.act.quota.service;

import com.biz.eisp.act.vo.TtActVo;

/**
 * 刷新目标计算扩展接口
 * 
 *
 */
public interface TtActQuotaTargetRefreshExtend {
	
	/**
	 * 刷新目标计算扩展接口
	 * @return
	 */
	public <T> T activitiTargetRefresh(TtActVo tpmActVo);

}
