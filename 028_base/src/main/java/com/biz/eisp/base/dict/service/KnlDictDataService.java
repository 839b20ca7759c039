/*
 * Service contract for dictionary data: one tree level listed as JSON nodes, code-to-value maps
 * per type code, lookup by id, and create, edit and delete.
 */
package com.biz.eisp.base.dict.service;

import com.alibaba.fastjson.JSONArray;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.dict.vo.KnlDictDataVo;
import com.biz.eisp.service.BaseService;

import java.util.Map;
import java.util.Set;

public interface KnlDictDataService extends BaseService<KnlDictDataEntity>{
    Map<String, Map<String, String>> loadDictTypeKVByCodes(Set<String> dictTypeCodes);

    JSONArray findKnlDictDataList(KnlDictDataVo vo);

    boolean delete(String id);

    KnlDictDataEntity getDictDataById(String id);

    void save(KnlDictDataVo vo) throws Exception;

    void update(KnlDictDataVo vo) throws Exception;
}
