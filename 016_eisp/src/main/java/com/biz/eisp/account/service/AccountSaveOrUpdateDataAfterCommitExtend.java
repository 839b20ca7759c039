package com.biz.eisp.account.service;

import com.biz.eisp.account.vo.AccountDetailVo;

/**
 * 
 * @ClassName: AccountSaveOrUpdateDataAfterCommitExtend   
 * @Description: TODO(AccountSaveOrUpdateDataAfterCommit扩展类)   
 *
 */
public interface AccountSaveOrUpdateDataAfterCommitExtend {
	/**
	 * 
	 * @Title: afterSaveOrUpdateData   
	 * @Description: TODO(AccountSaveOrUpdateDataAfterCommit扩展-正式引入)   
	 * @param @param vo    
	 * @return void 
	 * @throws
	 */
	void afterSaveOrUpdateData(AccountDetailVo vo);


}
