package com.biz.eisp.product.service;

import com.biz.eisp.page.Page;
import com.biz.eisp.price.PriceReturnVo;
import com.biz.eisp.product.TmProductInfoVo;
import com.biz.eisp.product.entity.TmProductInfoEntity;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
  * TmProductInfoService
  * @Description: 提供产品的接口
  *
 */
public interface TmProductInfoService  {
	/**
	 * 分页
	 * @param mapParam
	 * @param page
	 * @return
	 */
	PageInfo findProductInfoByPage(Map<String, Object> mapParam,Page page);
	
	/**
	 * 不去价格平台的产品
	 * @param mapParam
	 * @param page
	 * @param priceReturnVos
	 * @return
	 */
	PageInfo<TmProductInfoEntity> findProductInfoPriceByPage(Map<String, Object> mapParam, Page page, List<String> priceReturnVos);
	
    /**
     * 根据ID获取产品基础数据
     * @param id
     * @return
     */
    TmProductInfoEntity getTmProductInfoEntityById(String id);

    /**
     * 根据ID或者Code获取产品基础数据
     * @param id
     * @param code
     * @return
     */
    TmProductInfoEntity getTmProductInfoEntityByIdOrCode(String id, String code);

    /**
     * 根据AICode获取产品基础数据
     * @param aiCode
     * @return
     */
    TmProductInfoEntity getTmProductInfoEntityByAiCode(String aiCode);

    /**
     * 产品+搭赠
     * @param tmProductInfoVo
     * @param priceReturnVos
     * @return
     */
    List<TmProductInfoEntity> getAllProduct(TmProductInfoVo tmProductInfoVo, List<PriceReturnVo> priceReturnVos);

    /**
     * 根据产品信息编号查询
     * @param productInfoCode
     * @return
     */
    TmProductInfoEntity getTmProductInfoEntityByCode(String productInfoCode);
    
    /**
     * 根据产品信息编号查询所有
     * @param productInfoCodes
     * @return
     */
    List<TmProductInfoEntity> getTmProductInfoEntityByCodes(List<String> productInfoCodes);
}
