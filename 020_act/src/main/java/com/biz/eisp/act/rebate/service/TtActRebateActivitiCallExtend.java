package com.biz.eisp.act.rebate.service;

import com.biz.eisp.activiti.vo.ActivitiCallBackVo;

/**
 * @desc 执行扩展
 *
 */
public interface TtActRebateActivitiCallExtend {
	
	/**
	 * 流程回调扩展处理
	 * @param callBackVo
	 */
	 void doActivitiCallExtend(ActivitiCallBackVo callBackVo);
	

}
