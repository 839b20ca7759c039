package com.biz.eisp.productPrice.service;

import com.biz.eisp.page.Page;
import com.biz.eisp.price.PriceParamVo;
import com.biz.eisp.price.PriceReturnVo;
import com.biz.eisp.productPrice.entity.TmProductPriceEntity;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * Lookups of product prices: paged listing, plain filtered queries, and special-price resolution
 * across price dimensions in dictionary priority order.
 */
public interface TmProductPriceService {
    /**
     * 商品价格列表
     *
     * @param param
     * @param page
     * @return
     */
    PageInfo<TmProductPriceEntity> findProductPriceByPage(Map<String, Object> param, Page page);

    /**
     * 根据条件查询商品价格数据
     *
     * @param priceParamVo
     * @return
     */
    List<TmProductPriceEntity> findProductPriceList(PriceParamVo priceParamVo);


    /**
     * 根据条件查询特殊价格
     *
     * @param priceParamVo
     * @return
     * @see PriceParamVo
     */
    List<PriceReturnVo> getPriceReturnVos(PriceParamVo priceParamVo);


    /**
     * 根据条件查询C端特殊价格
     *
     * @param priceParamVo
     * @return
     * @see PriceParamVo
     */
    List<PriceReturnVo> getCustPriceReturnVos(PriceParamVo priceParamVo);

    /**
     * 获取需要删除的产品数据
     *
     * @param productCodes
     * @param type
     * @return
     */
    List<String> deleteProductForList(List<String> productCodes, String type);
}
