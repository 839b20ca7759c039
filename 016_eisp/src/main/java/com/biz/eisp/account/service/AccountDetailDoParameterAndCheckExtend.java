package com.biz.eisp.account.service;

import com.biz.eisp.account.vo.AccountDetailVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

/**
 * 
 * @ClassName: AccountDetailDoParameterAndCheckExtend   
 * @Description: TODO(AccountDetailDoParameterAndCheck扩展类)   
 *
 */
public interface AccountDetailDoParameterAndCheckExtend {
	
	/**
	 * 
	 * @Title: doParameterAndCheckBefore   
	 * @Description: TODO(doParameterAndCheck扩展-别前引入)   
	 * @param @param vo
	 * @param @param ajaxJson    
	 * @return void 
	 * @throws
	 */
	void doParameterAndCheckBefore(AccountDetailVo vo, AjaxJson ajaxJson);
	
	/**
	 * 
	 * @Title: doParameterAndCheck   
	 * @Description: TODO(doParameterAndCheck扩展-正式引入)  
	 * @param @param vo
	 * @param @param ajaxJson    
	 * @return void 
	 * @throws
	 */
	void doParameterAndCheck(AccountDetailVo vo, AjaxJson ajaxJson);

}
