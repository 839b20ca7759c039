package com.biz.eisp.act.common;

/**
 * 
 *<p>Title:活动回滚预算</p>
 *<p>Description:活动回滚预算依赖业务提供回滚接口</p>
 */
public interface ActCommonRollBackFeeBudgetDetailExtend {

	/**
	 * 回滚预算
	 * @param actId
	 */
	void rollBackFeeBudgutDetail(String actId);
	
}
