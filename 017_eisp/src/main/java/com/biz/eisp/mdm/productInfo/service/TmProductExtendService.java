/*
 * Declares optional hooks around product info persistence: the one before saving receives the VO,
 * and the ones after save, delete and status change receive the entity or the VO.
 */
package com.biz.eisp.mdm.productInfo.service;

import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.productInfo.entity.TmProductInfoEntity;
import com.biz.eisp.mdm.productInfo.vo.TmProductInfoVo;

public interface TmProductExtendService extends BaseService{
	
	public void saveBefor(TmProductInfoVo tmProductInfoVo);
	
	public void saveAfter(TmProductInfoEntity tmProductInfoEntity);
	
	public void delAfter(TmProductInfoEntity tmProductInfoEntity);
	
	public void startOrStopAfter(TmProductInfoVo tmProductInfoVo);
}
