package com.biz.eisp.mdm.productPrice.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.productPrice.vo.TmProductPriceVo;

import java.util.List;

/**
 * 
 * @Title:TmProductPriceService
 * @description: 产品价格服务接口
 */
public interface TmProductPriceService extends BaseService{
	/**
	 * 保存或更新产品价格
	 * @param tmProductPriceVo
	 * @return
	 */
	String saveOrUpdateProductPrice(
			TmProductPriceVo tmProductPriceVo);
	/**
	 * 根据主键获取产品价格
	 * @param id
	 * @return
	 */
	TmProductPriceVo getProductPriceById(String id);
	/**
	 * 获取产品价格列表
	 * @param tmProductPriceVo
	 * @return
	 */
	List<TmProductPriceVo> findProductPriceMainGrid(
			TmProductPriceVo tmProductPriceVo,Page page);
	/**
	 * 根据主键删除产品价格
	 * @param ids
	 * @return
	 */
	AjaxJson delProductPrice(String ids);

	/**
	 * Import entry point: converts date strings and dictionary labels into stored codes, then
	 * saves through saveOrUpdateProductPrice.
	 */
	String saveImportProductPrice(TmProductPriceVo tmProductPriceVo);
	
	/**
	 * 查询产品价格列表
	 * @param tmProductPriceVo
	 * @return
	 */
	List<TmProductPriceVo> getTmProductPriceList(TmProductPriceVo tmProductPriceVo);
}
