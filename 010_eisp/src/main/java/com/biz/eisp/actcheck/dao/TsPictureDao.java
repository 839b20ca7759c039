package com.biz.eisp.actcheck.dao;

import com.biz.eisp.picture.entity.TsPictureEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * 图片数据库操作
 *
 */
public interface TsPictureDao  extends CommonMapper<TsPictureEntity> {
}
