package com.biz.eisp.account.service;

import com.biz.eisp.account.entity.FeeBillHeadEntity;
import com.biz.eisp.service.BaseService;

/**
 * Service for fee bill heads, looked up by the group id that links them to their detail rows.
 */
public interface FeeBillHeadService  extends BaseService<FeeBillHeadEntity>{
	/**
	 * 根据groupId查询费用单头
	 * @Title: getFeeBillHeadByGroupId   
	 * @param @param groupId
	 * @return FeeBillHeadEntity 
	 * @throws
	 */
	public FeeBillHeadEntity getFeeBillHeadByGroupId(String groupId);
}
