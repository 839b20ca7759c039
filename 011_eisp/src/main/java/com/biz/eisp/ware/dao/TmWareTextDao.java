package com.biz.eisp.ware.dao;

import com.biz.eisp.tkmybatis.CommonMapper;
import com.biz.eisp.ware.entity.TmWareTextEntity;

/**
 * 
 * @Title:TmWareTextDao
 * 
 * @description:商品文本表DAO接口
 *
 */
public interface TmWareTextDao extends CommonMapper<TmWareTextEntity> {
}
