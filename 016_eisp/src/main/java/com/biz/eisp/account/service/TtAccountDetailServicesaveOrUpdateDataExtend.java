package com.biz.eisp.account.service;

import com.biz.eisp.account.vo.AccountDetailVo;

/**
 * 
 * @ClassName: TtAccountDetailServicesaveOrUpdateDataExtend   
 * @Description: TODO(saveOrUpdateData-扩展类)   
 *
 */
public interface TtAccountDetailServicesaveOrUpdateDataExtend {
	/**
	 * 
	 * @Title: saveOrUpdateData   
	 * @param @param accountDetailVo
	 * @return void 
	 * @throws
	 */
	public void saveOrUpdateData(AccountDetailVo accountDetailVo);
	

}
