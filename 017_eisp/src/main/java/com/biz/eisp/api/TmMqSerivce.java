package com.biz.eisp.api;

import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.dict.entity.KnlDictDataEntity;

/**
 * Callbacks applied after dictionary or organization data has been sent elsewhere.
 */
public interface TmMqSerivce extends BaseService{

	/**
	 * 数据字典回调
	 * @param kdd
	 */
	public void dicCallBack(KnlDictDataEntity kdd);
	
	/**
	 * 组织回调
	 * @param id
	 * @param orgCode
	 * @param message
	 * @param flag
	 */
	public void orgCallBack(String id,String orgCode, String message, int flag);
}
