/*
 * Declares the ware-position relation operations used by a grid and by spreadsheet import. Values
 * travel as TmWarePositionVo and are converted to entities by the implementation. Deletion reports
 * through AjaxJson, and TmWarePositionEventHandler calls the import save once for each row.
 */
package com.biz.eisp.mdm.relation.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.relation.vo.TmWarePositionVo;

import java.util.List;

public interface TmWarePositionService extends BaseService{

	/**
	 * 保存修改关联
	 */
	public String saveOrUpdate(TmWarePositionVo icon);

	/**
	 * 根据id获取关联
	 */
	public TmWarePositionVo getTmWarePositionById(String id);

	/**
	 * 获取关联grid信息
	 * @param iconGrid
	 * @param page
	 * @return
	 */
	public List<TmWarePositionVo> findTmWarePositionMainGrid(TmWarePositionVo iconGrid,Page page);

	/**
	 * 删除关联
	 * @param ids
	 * @return
	 */
	public AjaxJson delTmWarePosition(String ids);
	
	/**
	 * 导入保存职位渠道品种关联表
	 * @param tmWarePositionVo
	 * @return
	 */
	public String saveImportWarePosition(TmWarePositionVo tmWarePositionVo);
}
