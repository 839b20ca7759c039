package com.biz.eisp.estimate.dao;

import com.biz.eisp.pay.estimate.entity.TtEstimateExtractEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * 类名：TtEstimateExtractDao
 * 描述：预提信息表dao
 *
 */
public interface TtEstimateExtractDao extends CommonMapper<TtEstimateExtractEntity>{

}
