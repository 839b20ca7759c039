package com.biz.eisp.act.rebate.service;

import com.biz.eisp.base.pojo.ActivitiBusinessVo;

/**
 * @desc 提交流程前扩展
 *
 */
public interface TtActRebateActivitiBeforeCommitExtend {
	
	/**
	 * 提交流程前扩展
	 * @param actVo 启动流程vo
	 */
	 void beforeCommit(ActivitiBusinessVo actVo);
	

}
