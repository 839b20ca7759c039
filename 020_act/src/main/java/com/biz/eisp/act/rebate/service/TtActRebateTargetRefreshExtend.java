package com.biz.eisp.act.rebate.service;

import com.biz.eisp.act.vo.TtActPriceSaveDataVo;

/**
 * @desc 指标转换扩展，返回值必须为List
 *
 */
public interface TtActRebateTargetRefreshExtend {
	
	/**
	 * 参数：TtActPriceSaveDataVo
	 * @param vo
	 * @return
	 */
	 <T> T activitiTargetRefresh(TtActPriceSaveDataVo vo);
	

}
