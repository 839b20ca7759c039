/*
 * Generic CommonMapper methods for TsPictureEntity, with no queries of its own.
 */
package com.biz.eisp.ai.display.dao;

import com.biz.eisp.picture.entity.TsPictureEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TsPictureDao extends CommonMapper<TsPictureEntity> {

}
