package com.biz.eisp.product.dao;

import com.biz.eisp.product.TmProductInfoVo;
import com.biz.eisp.product.entity.TmProductInfoEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 
  * TmProductInfoDao
  * @Description: 产品提供操作封装
  *
 */
public interface TmProductInfoDao extends CommonMapper<TmProductInfoEntity>{
    /**
     * 查询产品
     * @param tmProductInfoVo
     * @return
     */
    public List<TmProductInfoEntity> findProductInfoList(@Param("vo") TmProductInfoVo tmProductInfoVo);
}
