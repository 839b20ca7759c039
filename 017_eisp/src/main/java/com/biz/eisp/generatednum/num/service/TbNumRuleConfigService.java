/*
 * Service contract for number-generation rule configuration, extending BaseService. It covers key
 * uniqueness checks and saving rules, with results wrapped in AjaxJson, and reading rules by key
 * or by page.
 */
package com.biz.eisp.generatednum.num.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.generatednum.num.vo.TbNumRuleConfigVo;

import java.util.List;

public interface TbNumRuleConfigService extends BaseService{
	
	
	/**检查唯一性
	 * @param vo
	 * @return
	 */
	public AjaxJson validateKey(TbNumRuleConfigVo vo);
	
	//通过KEY拿到最大的一条数据
	public TbNumRuleConfigVo findMaxDataByKey(TbNumRuleConfigVo vo);


	/**
	 * 
	 * 功能描述：保存编号生成规则
	 *
	 * 参数： @param vo
	 * 参数： @return
	 * 返回值： AjaxJson
	 *
	 */
	public AjaxJson saveTbNumRule(TbNumRuleConfigVo vo);
	
	/**
	 * This method omits the public modifier, which changes nothing inside an interface.
	 */
	List<TbNumRuleConfigVo> findNumRule(TbNumRuleConfigVo numRuleConfig, Page page);
}
