package com.biz.eisp.productLevel.dao;

import com.biz.eisp.productLevel.entity.TmProductEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 *
 * @Title: 产品层级 DAO 接口
 */
public interface TmProductDao extends CommonMapper<TmProductEntity> {
  /**
   * 查询所有的产品层级信息
   * @return
   */
  List<TmProductEntity> list();

  /**
   * 分页查询
   * @param vo
   * @return
   */
  List<TmProductEntity> findProductByPage(@Param(value = "vo") TmProductEntity vo);
}
