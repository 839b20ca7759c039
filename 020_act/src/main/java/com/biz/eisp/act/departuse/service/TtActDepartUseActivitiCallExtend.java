/*
 * One-method hook given a workflow callback vo, returning nothing.
 */
package com.biz.eisp.act.departuse.service;

import com.biz.eisp.activiti.vo.ActivitiCallBackVo;

/**
 * 流程回调的扩展操作
 */
public interface TtActDepartUseActivitiCallExtend {
	
	void doActivitiCallExtend(ActivitiCallBackVo vo);
	
}
