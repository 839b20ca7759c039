package com.biz.eisp.mdm.product.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.ComboTree;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.product.entity.TmProductEntity;
import com.biz.eisp.mdm.product.vo.ProductExcelVo;
import com.biz.eisp.mdm.product.vo.TmProductVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
* @Title: TmProductService
* @Description: 查询、保存、更新、删除等基础方法
*/
public interface TmProductService extends BaseService {
	
	/**
	 * 根据ID获取产品ProductVo
	 * @param productId
	 * @return
	 */
	public TmProductVo getTmProductVo(String productId);
	
	/**
	 * 列表查询
	 * @param request
	 * @param productExcelVo
	 * @return
	 */
	public List<TmProductEntity> findProductSelectGrid(HttpServletRequest request,
			ProductExcelVo productExcelVo);

	/**
	 * 获取所有可能的上级商品
	 * @param combotree
	 * @param productVo
	 * @param id
	 * @return
	 */
	public List<ComboTree> getParentProduct(ComboTree combotree,ProductExcelVo productVo,String id);
	
	/**
	 * 获取可能的所有商品
	 * @param combotree
	 * @param productVo
	 * @param request
	 * @return
	 */
	public List<ComboTree> getParentProducts(ComboTree combotree,ProductExcelVo productVo,HttpServletRequest request);
	
	/**
	 * 新增 或修改商品--
	 * @param productVo
	 * @param page
	 */
	public void saveOrUpdateProduct(TmProductVo productVo, Page page);
	
	/**
	 * 删除商品
	 * @param ids
	 * @return
	 */
	public AjaxJson delProduct(String ids);
	
	/**
	 * 列表查询 导出用
	 * @param request
	 * @param productVo
	 * @return
	 */
	
	public List<ProductExcelVo> findExcelList(HttpServletRequest request,ProductExcelVo productVo);
	
	/**
	 * 新增/ 编辑 -- 查询返回所有可能的商品
	 * @param productVo
	 * @param page
	 * @return
	 */
	public List<ProductExcelVo> findTmProductAllPossible(ProductExcelVo productVo, Page page);
	
	/**
	 * 商品列表查询
	 * @param productVo
	 * @return
	 */
	public List<TmProductVo> findTmProductList(TmProductVo productVo);
	
	/**
	 * 商品列表查询
	 * @param productVo
	 * @param page
	 * @return
	 */
	public List<TmProductVo> findTmProductSearchList(TmProductVo productVo, Page page);
	
	/**
	 * 商品列表树型查询
	 * @param productVo
	 * @param isShowParent
	 * @return
	 */
	public List<TmProductVo> findTmProductComboTree(TmProductVo productVo, String isShowParent);
	
	/**
	 * 验证产品名称和产品编码是否已经被使用
	 * @param productName
	 * @param productCode
	 * @param productId
	 * @return
	 */
	boolean validate(String productName, String productCode, String productId);
	
	/**
	 * 更新产品启用状态
	 */
	public void updateProductEnableStatus(TmProductVo productVo);
	
}
