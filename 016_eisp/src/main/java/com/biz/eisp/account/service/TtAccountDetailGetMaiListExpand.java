/*
 * Extension hook for the account-detail list query; an implementation receives the tk.mybatis
 * Example, its Criteria, the filter entity and the page, and can add conditions to that Criteria.
 */
package com.biz.eisp.account.service;

import com.biz.eisp.account.entity.TtAccountDetailEntity;
import com.biz.eisp.page.Page;

import tk.mybatis.mapper.entity.Example;

/**
 * 
 * @ClassName: TtAccountDetailGetMaiListExpand   
 * @Description: TODO(TtAccountDetailGetMaiList扩展类)   
 *
 */
public interface TtAccountDetailGetMaiListExpand {
	void expandSearch(Example expdl,
			tk.mybatis.mapper.entity.Example.Criteria criteria, TtAccountDetailEntity detailEntity,Page page);
}
