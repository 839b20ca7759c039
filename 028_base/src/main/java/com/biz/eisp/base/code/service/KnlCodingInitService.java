/*
 * Declares loading coding rules into the Redis cache and initialising rules from a given list of
 * rule entities.
 */
package com.biz.eisp.base.code.service;

import com.biz.eisp.code.entity.KnlCodingRulesEntity;

import java.util.List;

public interface KnlCodingInitService {
	
	/**
	 * 规则信息加载到缓存
	 */
	public void initCodingRulesToRedis();
	
    /**
     * 初始化规则
     * @param knlCodingRulesList
     */
	public void initCodeRule(List<KnlCodingRulesEntity> knlCodingRulesList );
	
}
