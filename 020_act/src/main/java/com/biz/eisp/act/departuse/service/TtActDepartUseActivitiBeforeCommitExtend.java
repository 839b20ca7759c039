/*
 * One-method hook that may change the workflow business vo in place.
 */
package com.biz.eisp.act.departuse.service;

import com.biz.eisp.base.pojo.ActivitiBusinessVo;

/**
 * 创建流程之前的封装操作等
 */
public interface TtActDepartUseActivitiBeforeCommitExtend {

	void beforeCommit(ActivitiBusinessVo vo);
	
}
