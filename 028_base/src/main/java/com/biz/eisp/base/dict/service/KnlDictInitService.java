/*
 * Contract for pushing dictionary configuration and data into Redis, and for merging extension
 * rows into supplied data entities.
 */
package com.biz.eisp.base.dict.service;

import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.dict.entity.KnlDictExtendsEntitiy;
import com.biz.eisp.dict.entity.KnlDictTypeEntity;

import java.util.List;

public interface KnlDictInitService {
    void initDictConfToRedis();

    void initDictToRedis(List<KnlDictDataEntity> datas);

    void getData(List<KnlDictTypeEntity> types, List<KnlDictDataEntity> datas, List<KnlDictExtendsEntitiy> etds);
}
