package com.biz.eisp.productPrice.dao;

import com.biz.eisp.productPrice.entity.TmProductPriceEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/** 产品价格表 */
public interface TmProductPriceDao extends CommonMapper<TmProductPriceEntity> {


}
