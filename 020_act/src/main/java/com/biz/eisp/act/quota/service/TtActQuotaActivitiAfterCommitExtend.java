package com.biz.eisp.act.quota.service;

import com.biz.eisp.base.pojo.ActivitiBusinessVo;

/**
 * 提交流程后扩展接口
 * 
 *
 */
public interface TtActQuotaActivitiAfterCommitExtend {

	/**
	 * 提交流程后扩展接口
	 * @param vo
	 * @param processInstanceId
	 */
	public void afterCommit(ActivitiBusinessVo vo, String processInstanceId);
}
