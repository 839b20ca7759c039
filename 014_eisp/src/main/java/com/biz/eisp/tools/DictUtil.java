/*
 * Looks up dictionary entries by type code, reading first from a Redis hash named "DICT_DATA_"
 * plus the type code and falling back to the dictionary Feign client when the cache returns
 * nothing. The Redis service and the Feign client are fetched lazily into static fields on first
 * use, so callers never set them up. Cached hash values are cast to KnlDictDataEntity, and hash
 * fields are dictionary codes.
 */
package com.biz.eisp.tools;

import com.biz.eisp.api.feign.KnlDictFeign;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.RedisUtils;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.service.RedisService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DictUtil {

  private static RedisService       redisService;
  private static KnlDictFeign       knlDictFeign;

  /**
   * Looks the client up by bean name in the Spring context once; later calls reuse the static
   * field.
   */
  public static void getKnlDictFeign() {
    if (knlDictFeign == null) {
      knlDictFeign = (KnlDictFeign) SpringApplicationContextUtil.getApplicationContext().getBean("knlDictFeign");
    }
  }

  private static void getRedisService() {
    if (redisService == null) {
      redisService = RedisUtils.getRedisService();
    }
  }

  public static Map<Object, Object> getDictMap(String typeCode) {
    getRedisService();
    Map<Object, Object> map = redisService.hmget("DICT_DATA_" + typeCode);
    // A null or empty hash counts as a miss; the fetched entries are keyed by dict code, the same
    // shape as the cached hash.
    if (map == null || map.size() == 0) {
      getKnlDictFeign();
      List<KnlDictDataEntity> dataEntities = ApiResultUtil.listResult(knlDictFeign.getDictByParamList(typeCode));
      if (CollectionUtil.listNotEmptyNotSizeZero(dataEntities)) {
        Map<Object, Object> resultMap = new HashMap<>();
        dataEntities.forEach(item -> {
          resultMap.put(item.getDictCode(), item);
        });
        return resultMap;
      }
    }
    // Reached on a cache hit, or when the remote list is also empty, in which case the null or
    // empty cache result is returned.
    return map;
  }

  public static KnlDictDataEntity getDicData(String typeCode, String dataCode) {
    KnlDictDataEntity data = null;
    getRedisService();
    Object object = redisService.hget("DICT_DATA_" + typeCode, dataCode);
    if (object != null) {
      data = (KnlDictDataEntity) object;
    } else {
      getKnlDictFeign();
      data = ApiResultUtil.objResult(knlDictFeign.getDictByParamObj(typeCode, dataCode));
    }
    return data;
  }

  public static String getDictDataVal(String typeCode, String dataCode) {
    KnlDictDataEntity data = null;
    getRedisService();
    Object object = redisService.hget("DICT_DATA_" + typeCode, dataCode);
    if (object != null) {
      data = (KnlDictDataEntity) object;
      return data.getDictValue();
    } else {
      // getDicData reads the same hash field again before calling the Feign client.
      data = getDicData(typeCode, dataCode);
      if (data != null) {
        return data.getDictValue();
      } else {
        // A missing entry yields an empty string instead of null.
        return "";
      }
    }
  }

  public static List<KnlDictDataEntity> getDictList(String dictType) {
    List<KnlDictDataEntity> list = new ArrayList<>();
    Map<Object, Object> map = DictUtil.getDictMap(dictType);
    if (map != null && map.size() > 0) {
      map.forEach((k, v) -> {
        KnlDictDataEntity entity = (KnlDictDataEntity) v;
        list.add(entity);
      });
      return list;
    } else {
      // Reached only when getDictMap's own remote fallback also found nothing, so the remote list
      // is requested again.
      getKnlDictFeign();
      return ApiResultUtil.listResult(knlDictFeign.getDictByParamList(dictType));
    }
  }

  public static List<KnlDictDataEntity> getDictListByParentId(String parentId) {
    getKnlDictFeign();
    // Passes parentId to the same list query used for type codes.
    return  ApiResultUtil.listResult(knlDictFeign.getDictByParamList(parentId));
  }
}
