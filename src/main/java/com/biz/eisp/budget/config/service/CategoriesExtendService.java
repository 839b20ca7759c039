package com.biz.eisp.budget.config.service;

import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesExtendEntity;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 费用大类扩展字段
 */
public interface CategoriesExtendService {

	/**
	 * 按费用大类分页查询扩展字段
	 */
	PageInfo<TtCostTypeCategoriesExtendEntity> getMaiList(TtCostTypeCategoriesExtendEntity entity, Page page);

	/**
	 * 查询这些费用大类的可显示扩展字段; the list must be mutable
	 */
	List<TtCostTypeCategoriesExtendEntity> findCategoriesExtendByCode(List<String> codes);
}
