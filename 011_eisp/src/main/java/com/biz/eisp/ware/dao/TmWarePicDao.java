package com.biz.eisp.ware.dao;

import com.biz.eisp.tkmybatis.CommonMapper;
import com.biz.eisp.ware.entity.TmWarePicEntity;

/**
 *
 * @Title:TmWarePicDao
 *
 * @description:商品图片表DAO接口
 *
 */
public interface TmWarePicDao extends CommonMapper<TmWarePicEntity> {

}
