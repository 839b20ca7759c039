package com.biz.eisp.tkmybatis;

import com.biz.eisp.tkmybatis.prov.UpdateBatchByPrimaryKeySelectiveMapper;

import tk.mybatis.mapper.additional.insert.InsertListMapper;
import tk.mybatis.mapper.annotation.RegisterMapper;
import tk.mybatis.mapper.common.IdsMapper;
import tk.mybatis.mapper.common.Mapper;

/**
 * 扩展通用Mapper接口,只能单表基本操作
 */
@RegisterMapper
public interface CommonMapper<T> extends Mapper<T>,IdsMapper<T>,UpdateBatchByPrimaryKeySelectiveMapper<T>,InsertListMapper<T> {
}
