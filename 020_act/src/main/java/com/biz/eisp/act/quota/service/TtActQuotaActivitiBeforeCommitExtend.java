package com.biz.eisp.act.quota.service;

import com.biz.eisp.base.pojo.ActivitiBusinessVo;

/**
 * 提交流程前扩展接口
 * 
 *
 */
public interface TtActQuotaActivitiBeforeCommitExtend {

	/**
	 * 提交流程前扩展接口
	 * @param vo
	 */
	public void beforeCommit(ActivitiBusinessVo vo);
}
