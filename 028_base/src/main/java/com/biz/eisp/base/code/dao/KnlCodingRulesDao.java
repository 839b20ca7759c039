/*
 * MyBatis mapper for coding-rule rows: CommonMapper supplies generic entity operations, and the
 * two methods here bind their argument under the name "vo" for their mapping statements.
 */
package com.biz.eisp.base.code.dao;

import com.biz.eisp.code.entity.KnlCodingRulesEntity;
import com.biz.eisp.code.vo.KnlCodingRulesVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface KnlCodingRulesDao extends CommonMapper<KnlCodingRulesEntity>{
  
	public List<KnlCodingRulesVo> findKnlCodingRulesList(@Param("vo") KnlCodingRulesVo vo);
	
	/**
     * 修改当前值
     * @param vo{codingRuleCode:key,codingRules：当前值}
     * @return
     */
	public boolean updateCodeRuleByCode(@Param("vo")KnlCodingRulesVo vo);
 
}
