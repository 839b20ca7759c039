/*
 * One-method hook given a workflow business vo and process instance id.
 */
package com.biz.eisp.act.departuse.service;

import com.biz.eisp.base.pojo.ActivitiBusinessVo;

/**
 * 流程创建之后发生的其他操作
 */
public interface TtActDepartUseActivitiAfterCommitExtend {
	
	void afterCommit(ActivitiBusinessVo vo, String processInstanceId);
	
}
