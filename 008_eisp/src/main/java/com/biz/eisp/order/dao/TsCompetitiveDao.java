package com.biz.eisp.order.dao;

import com.biz.eisp.order.entity.TsCompetitiveGoodsEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * 竞品DAO
 */
public interface TsCompetitiveDao extends CommonMapper<TsCompetitiveGoodsEntity> {

}
