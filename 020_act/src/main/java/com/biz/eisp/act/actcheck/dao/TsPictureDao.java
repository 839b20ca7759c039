/*
 * Mapper used by the check service to batch-insert and look up pictures.
 */
package com.biz.eisp.act.actcheck.dao;

import com.biz.eisp.picture.entity.TsPictureEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TsPictureDao extends CommonMapper<TsPictureEntity> {
}
