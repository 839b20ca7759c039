/*
 * Budget-item service contract that adds two lookups to the base service: a paged lookup by one
 * activity code and a lookup across several codes.
 */
package com.biz.eisp.act.project.service;

import com.biz.eisp.act.entity.TtActbudgetEntity;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Description：活动融合之活动预算项Service接口<br>
 */
public interface TtActbudgetService extends BaseService<TtActbudgetEntity> {

	/**
	 * Pages the budget items that match the Vo's activity code.
	 */
	public PageInfo<TtActbudgetEntity> findActBudgetListPage(TtActVo entity, Page page);
	
	/**
	 * Returns the budget items whose activity code is in the given list.
	 */
	List<TtActbudgetEntity> getActbudgetsByCodes(List<String> codes);

}
