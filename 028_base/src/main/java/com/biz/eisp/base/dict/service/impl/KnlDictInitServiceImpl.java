/*
 * Pushes dictionary rows into Redis using the layout the data service reads:
 * DICT_DATA_<dictTypeCode> hashes keyed by dict code, plus one DICT_TYPE_ hash keyed by type code.
 * initDictToRedis caches data entities as it receives them. getData caches the types and attaches
 * extension values to the data entities in place, without caching the data itself.
 */
package com.biz.eisp.base.dict.service.impl;

import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.dict.dao.KnlDictConfDao;
import com.biz.eisp.base.dict.dao.KnlDictDataDao;
import com.biz.eisp.base.dict.dao.KnlDictExtendDao;
import com.biz.eisp.base.dict.dao.KnlDictTypeDao;
import com.biz.eisp.base.dict.service.KnlDictInitService;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.dict.entity.KnlDictExtendsEntitiy;
import com.biz.eisp.dict.entity.KnlDictTypeEntity;
import com.biz.eisp.service.RedisService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("knlDictInitService")
public class KnlDictInitServiceImpl implements KnlDictInitService {
    @Autowired
    private KnlDictConfDao knlDictConfDao;
    @Autowired
    private KnlDictDataDao knlDictDataDao;
    @Autowired
    private KnlDictExtendDao knlDictExtendDao;
    @Autowired
    private KnlDictTypeDao knlDictTypeDao;
    @Autowired
    private RedisService redisService;

    @Override
    public void initDictConfToRedis() {

    }

    @Override
    public void initDictToRedis(List<KnlDictDataEntity> datas) {
        // A null or empty list writes nothing.
        if (CollectionUtil.listNotEmptyNotSizeZero(datas)) {
            datas.forEach(dataItem -> {
                // Each entity goes into its type's hash under its dict code, the same field
                // getDictDataById looks up.
                redisService.hset("DICT_DATA_" + dataItem.getDictTypeCode(), dataItem.getDictCode(), dataItem);
            });
        }
    }

    @Override
    public void getData(List<KnlDictTypeEntity> types, List<KnlDictDataEntity> datas, List<KnlDictExtendsEntitiy> etds) {
        // All three lists must be non-empty. If any one is empty, no types are cached and no
        // extensions are attached.
        if (CollectionUtil.listNotEmptyNotSizeZero(types) && CollectionUtil.listNotEmptyNotSizeZero(datas) && CollectionUtil.listNotEmptyNotSizeZero(etds)) {
            types.forEach(typeEntity -> {
                // All types share the single hash "DICT_TYPE_", so a repeated type code overwrites
                // the earlier entity.
                redisService.hset("DICT_TYPE_", typeEntity.getDictTypeCode(), typeEntity);
            });
            // Extension rows are grouped by data id, so each data entity finds its rows with one
            // lookup. Example: (d1,color,red) and (d1,size,L) give d1 the map {color=red, size=L}.
            Map<String, List<KnlDictExtendsEntitiy>> extendMap = etds.stream().collect(Collectors.groupingBy(KnlDictExtendsEntitiy::getDictDataId));
            datas.forEach(dataItem -> {
                Map<String, Object> resultMap = new HashMap<>();
                // A data entity with no extension rows keeps whatever extendMap it already had.
                // Within one entity, a repeated field code keeps the later value.
                if (extendMap.containsKey(dataItem.getId())) {
                    List<KnlDictExtendsEntitiy> dataexts = extendMap.get(dataItem.getId());
                    dataexts.forEach(extEntity -> {
                        resultMap.put(extEntity.getFieldCode(), extEntity.getExtendValue());
                    });
                    dataItem.setExtendMap(resultMap);
                }
            });
        }
    }
}
