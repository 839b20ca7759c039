package com.biz.eisp.ware.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.biz.eisp.price.PriceParamVo;
import com.biz.eisp.price.PriceWareReturnVo;
import com.biz.eisp.ware.entity.TmWareInfoEntity;
import com.biz.eisp.ware.vo.TmWareInfoPriceVo;
import com.biz.eisp.ware.vo.TmWareInfoVo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * @Title:TmWareInfoService
 * @description:商品信息Service接口
 *
 */
public interface TmWareInfoService {

	/**
	 * 查询商品列表
	 * @param param
	 * @param page
	 * @return
	 */
	@Deprecated
	public PageInfo<TmWareInfoVo> findTmWareInfoPage(Map<String, Object> param, Page page);

	/**
	 * 新的商品列表查询
	 * @param param
	 * @param page
	 * @return
	 */
	public PageInfo<TmWareInfoEntity> findTmWareInfoPageNew(Map<String, Object> param,Page page);

	/**
	 * 商品报价特殊，增加查询参数，参数非为空的方法
	 * @param param
	 * @param page
	 * @param notCodes
	 * @return
	 */
	public PageInfo<TmWareInfoEntity> findWareInfoPriceByPage(Map<String, Object> param,Page page, List<String> notCodes);

	/**
	 * 查询商品列表
	 * @param tmWareInfo
	 * @return
	 */
	public List<TmWareInfoEntity> findTmWareInfoList(TmWareInfoVo tmWareInfo);

	/**
	 * 查询商品列表
	 * @param wareCodeList
	 * @return
	 */
	@Deprecated
	public List<TmWareInfoVo> findTmWareInfoListByWareCodes(List<String> wareCodeList);

	/**
	 * 查询商品列表（实体）
	 * @Title: findTmWareInfoEntityListByWareCodes
	 * @param wareCodeList
	 * @return
	 */
	public List<TmWareInfoEntity> findTmWareInfoEntityListByWareCodes(List<String> wareCodeList);

	/**
	 * 根据主键ID获取数据
	 * @param id
	 * @return
	 */
	public TmWareInfoEntity getTmWareInfoEntityById(String id);

	/**
	 * 根据主键ID或编码获取数据
	 * @param id
	 * @param code
	 * @return
	 */
	public TmWareInfoEntity getTmWareInfoEntityByIdOrCode(String id,String code);

	/**
	 * 根据主键ID删除数据
	 * @param id
	 * @return
	 */
	public boolean delete(String id);

	/**
	 * 新增商品信息
	 * @param tmWareInfoVo
	 */
	public boolean save(TmWareInfoVo tmWareInfoVo);

	/**
	 * 更新商品信息
	 * @param tmWareInfoVo
	 */
	public boolean update(TmWareInfoVo tmWareInfoVo);

	/**
	 * 保存商品产品对照关系
	 * @Title: saveWareProduct
	 * @param vo
	 * @return
	 */
	public AjaxJson saveWareProduct(TmWareInfoVo vo);

	/**
	 * 获取标准价格集合
	 * @Title: getStandPriceReturnVos
	 * @param priceParamVo
	 * @return
	 */
	public List<PriceWareReturnVo> getStandPriceReturnVos(PriceParamVo priceParamVo);

	/**
	 * 获取客户标准价格集合
	 * @Title: getCustStandPriceReturnVos
	 * @param priceParamVo
	 * @return
	 */
	public List<PriceWareReturnVo> getCustStandPriceReturnVos(PriceParamVo priceParamVo);

	/**
	 * 获取成本价格集合
	 * @Title: getCostPriceReturnVos
	 * @param priceParamVo
	 * @return
	 */
	public List<PriceWareReturnVo> getCostPriceReturnVos(PriceParamVo priceParamVo);

	/**
	 * 过滤未维护标准价格的商品
	 * @Title: getAllNoStandPriceWare
	 * @param findTmWareInfoListVo
	 * @param priceWareReturnVos
	 * @return
	 */
	public List<TmWareInfoEntity> getAllNoStandPriceWare(TmWareInfoVo findTmWareInfoListVo, List<PriceWareReturnVo> priceWareReturnVos);

	/**
	 * 过滤未维护成本价格的商品
	 * @Title: getAllNoCostPriceWare
	 * @param findTmWareInfoListVo
	 * @param priceWareReturnVos
	 * @return
	 */
	public List<TmWareInfoEntity> getAllNoCostPriceWare(TmWareInfoVo findTmWareInfoListVo, List<PriceWareReturnVo> priceWareReturnVos);

	/**
	 * 查询商品报价列表分页查询
	 * @Title: findWarePriceList
	 * @param priceVo
	 * @return
	 */
	public PageInfo<TmWareInfoVo> findWarePriceList(TmWareInfoPriceVo priceVo);

	/**
	 * 查询商品报价(自有产品) 列表分页查询
	 * @Title: findWarePriceSelfList
	 * @param priceVo
	 * @return
	 */
	public PageInfo<TmWareInfoVo> findWarePriceSelfList(TmWareInfoPriceVo priceVo);

	/**
	 * 停用启用
	 * @param vo
	 * @return
	 */
	public AjaxJson startOrStop(TmWareInfoVo vo);

	/**
	 * 报价主界面查询
	 * @param object
	 * @param codes
	 * @param page
	 * @return
	 */
	public PageInfo<TmWareInfoEntity> findTmWareInfoPageByCode(TmWareInfoVo object, String codes, Page page);
}
