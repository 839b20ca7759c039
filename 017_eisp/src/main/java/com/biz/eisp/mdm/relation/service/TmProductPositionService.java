/*
 * Declares the product-position relation operations used by a grid and by spreadsheet import.
 * Values travel as TmProductPositionVo, and the implementation converts them to entities. Deletion
 * reports through AjaxJson. The import save is what TmProdcutPositionEventHandler calls once for
 * each row.
 */
package com.biz.eisp.mdm.relation.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.relation.vo.TmProductPositionVo;

import java.util.List;

public interface TmProductPositionService extends BaseService{

	/**
	 * 保存修改关联
	 */
	public String saveOrUpdate(TmProductPositionVo icon);

	/**
	 * 根据id获取关联
	 */
	public TmProductPositionVo getTmProductPositionById(String id);

	/**
	 * 获取关联grid信息
	 * @param iconGrid
	 * @param page
	 * @return
	 */
	public List<TmProductPositionVo> findTmProductPositionMainGrid(TmProductPositionVo iconGrid,Page page);

	/**
	 * 删除关联
	 * @param ids
	 * @return
	 */
	public AjaxJson delTmProductPosition(String ids);
	
	/**
	 * 导入保存职位产品品种关联表
	 * @param tmProductPositionVo
	 * @return
	 */
	public String saveImportProductPosition(TmProductPositionVo tmProductPositionVo);
}
