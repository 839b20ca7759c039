/*
 * Declares the operations behind a position-category relation grid. Callers pass and receive
 * TmPositionCategoryRelationVo, and TmPositionCategoryRelationServiceImpl converts these to and
 * from the stored entity. Deletion takes a comma-separated id string and reports its outcome
 * through AjaxJson rather than by throwing.
 */
package com.biz.eisp.mdm.relation.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.relation.vo.TmPositionCategoryRelationVo;

import java.util.List;

public interface TmPositionCategoryRelationService extends BaseService{

	/**
	 * 保存修改关联
	 */
	public String saveOrUpdate(TmPositionCategoryRelationVo icon);

	/**
	 * 根据id获取关联
	 */
	public TmPositionCategoryRelationVo getTmPositionCategoryRelationById(String id);

	/**
	 * 获取关联grid信息
	 * @param iconGrid
	 * @param page
	 * @return
	 */
	public List<TmPositionCategoryRelationVo> findTmPositionCategoryRelationMainGrid(TmPositionCategoryRelationVo iconGrid,Page page);

	/**
	 * 删除关联
	 * @param ids
	 * @return
	 */
	public AjaxJson delTmPositionCategoryRelation(String ids);
}
