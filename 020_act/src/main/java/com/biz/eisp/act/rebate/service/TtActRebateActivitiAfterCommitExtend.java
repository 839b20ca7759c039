package com.biz.eisp.act.rebate.service;

import com.biz.eisp.base.pojo.ActivitiBusinessVo;

/**
 * @desc 提交流程后扩展
 *
 */
public interface TtActRebateActivitiAfterCommitExtend {
	
	/**
	 * 提交流程后扩展
	 * @param actVo 启动流程vo
	 */
	 void afterCommit(ActivitiBusinessVo actVo,String id);
	

}
