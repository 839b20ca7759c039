/*
 * Declares a paged query over number-rule configuration rows. The Arguments annotation binds the
 * two parameters to the names configVo and page, and each result row maps to TbNumRuleConfigVo.
 */
package com.biz.eisp.generatednum.num.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.generatednum.num.vo.TbNumRuleConfigVo;

import java.util.List;

import org.apache.ibatis.annotations.ResultType;

/**
 * 
 * 功能描述：编号规则配置查询
 *
 */
@InterfaceDao
public interface TbNumRuleConfigDao {

	@Arguments({"configVo","page"})
	@ResultType(TbNumRuleConfigVo.class)
	public List<TbNumRuleConfigVo> findMaxNumByKey(TbNumRuleConfigVo vo , Page page);
		
	
	
}
