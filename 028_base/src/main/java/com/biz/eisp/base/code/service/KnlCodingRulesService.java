/*
 * Declares the coding-rule service the controller relies on: list and paged queries, lookups by id
 * or by vo, save and update, and two boolean operations that change or reset a rule's current
 * value, on top of BaseService for the entity.
 */
package com.biz.eisp.base.code.service;

import com.biz.eisp.code.entity.KnlCodingRulesEntity;
import com.biz.eisp.code.vo.KnlCodingRulesVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface KnlCodingRulesService extends BaseService<KnlCodingRulesEntity>{
	
	public List<KnlCodingRulesVo> findKnlCodingRulesList(KnlCodingRulesVo vo);
	
	public PageInfo<KnlCodingRulesVo> findKnlCodingRulesPage(KnlCodingRulesVo vo, Page page);
	
	public KnlCodingRulesEntity getKnlCodingRulesEntity(String id);
	
	/**
	 * Returns a list rather than one entity; the controller treats any non-empty result as the
	 * code being taken.
	 */
	public List<KnlCodingRulesEntity> getKnlCodingRulesEntity(KnlCodingRulesVo vo);
	
	/**
	 * save and update declare Exception; the controller catches it and reports failure instead.
	 */
	public void save(KnlCodingRulesVo vo) throws Exception;
	
	public void update(KnlCodingRulesVo vo) throws Exception;
	
	/**
	 * 操作编码规则
	 * @return
	 */
	public boolean updateCodeRuleByCode(KnlCodingRulesVo vo);
	
	/**
	 * 重置当前值
	 * @return
	 */
	public boolean resetCurrentValue(KnlCodingRulesVo vo);

 }
