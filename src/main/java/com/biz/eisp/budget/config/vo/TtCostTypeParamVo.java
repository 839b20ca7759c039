package com.biz.eisp.budget.config.vo;

import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.page.Page;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Body of the cost category choose list: filter entity, budget codes and paging.
 */
@Data
public class TtCostTypeParamVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Filter, budget codes and paging travel together so chooseTypeListPage takes a single
	 * argument.
	 */
	private TtCostTypeCategoriesEntity entity;

	private List<String> budgetCodes;

	private Page page;
}
