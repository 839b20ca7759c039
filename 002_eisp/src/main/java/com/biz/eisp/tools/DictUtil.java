/*
 * Looks up dictionary data, where a type code plus a data code maps to a KnlDictDataEntity, using
 * Redis first and the remote dictionary client as the fallback. Cached entries sit in one hash per
 * type, keyed DICT_DATA_ plus the type code, with data codes as fields; child lists are cached
 * under the parent id itself. These methods never write remote results back to Redis. The Redis
 * service and the client bean are resolved on first use into static fields, and most lookups build
 * on getDictMap or getDicData.
 */
package com.biz.eisp.tools;

import com.biz.eisp.api.feign.KnlDictFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.OConvertUtils;
import com.biz.eisp.base.common.util.RedisUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.service.RedisService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 公共代码工具类
 *
 */
public class DictUtil {

    private static RedisService redisService;

    private static KnlDictFeign knlDictFeign;//远程公共代码API

    public static void getKnlDictFeign() {
        if (knlDictFeign == null) {
            // The client is fetched by the bean name knlDictFeign, not by its type.
            knlDictFeign = (KnlDictFeign) SpringApplicationContextUtil.getApplicationContext().getBean("knlDictFeign");
        }
    }
    /**
     * 初始化redis服务类
     *
     */
    private static void getRedisService() {
        if (redisService == null) {
            redisService = RedisUtils.getRedisService();
        }
    }

    /**
     * 根据参数类型编号获取Map,key为参数编号，value为KnlDictDataEntity
     *
     * @param typeCode 参数类型编号
     * @return Map<Object, Object>
     *
     */
    public static Map<Object, Object> getDictMap(String typeCode) {
        // A blank type yields a new empty map rather than null.
        if (StringUtil.isEmpty(typeCode)) {
            return new HashMap<>();
        }
        getRedisService();
        Map<Object, Object> map = redisService.hmget("DICT_DATA_" + typeCode);
        // An empty hash counts as a cache miss, so every call for a type with no cached data goes
        // to the remote client.
        if (map == null || map.size()==0 ) {
            getKnlDictFeign();
            List<KnlDictDataEntity> dataEntities = ApiResultUtil.listResult(knlDictFeign.getDictByParamList(typeCode), true);
            if (CollectionUtil.listNotEmptyNotSizeZero(dataEntities)) {
                Map<Object, Object> map_ = new HashMap<>();
                // Rebuilds the same shape as the cache, mapping data code to entity; when a code
                // repeats, the last entity is kept.
                dataEntities.forEach(item -> map_.put(item.getDictCode(), item));
                return map_;
            }
        }
        // When the remote side also returns nothing, the cache result is returned as it is,
        // whether empty or null.
        return map;
    }

    /**
     * 根据参数类型编号和参数编号获取公共代码
     *
     * @param typeCode 参数类型编号
     * @param dataCode 参数编号
     * @return KnlDictDataEntity
     *
     */
    public static KnlDictDataEntity getDicData(String typeCode, String dataCode) {
        if (StringUtil.isEmpty(typeCode) || StringUtil.isEmpty(dataCode)) {
            return null;
        }
        KnlDictDataEntity data = null;
        getRedisService();
        Object object = redisService.hget("DICT_DATA_" + typeCode, dataCode);
        // A cached field must hold a KnlDictDataEntity; otherwise the cast throws
        // ClassCastException.
        if (object != null) {
            data = (KnlDictDataEntity) object;
        } else {
            getKnlDictFeign();
            Object o = ApiResultUtil.objResult(knlDictFeign.getDictByParamObj(typeCode, dataCode), false);
            if (o != null) {
                data = (KnlDictDataEntity) o;
            }
        }
        return data;
    }

    /**
     * 根据参数类型编号和参数编号获取参数value
     *
     * @param typeCode 参数类型编号
     * @param dataCode 参数编号
     * @return String
     *
     */
    public static String getDictDataVal(String typeCode, String dataCode) {
        if (StringUtil.isEmpty(typeCode) || StringUtil.isEmpty(dataCode)) {
            return "";
        }
        KnlDictDataEntity data = null;
        getRedisService();
        Object object = redisService.hget("DICT_DATA_" + typeCode, dataCode);
        if (object != null) {
            data = (KnlDictDataEntity) object;
            return data.getDictValue();
        } else {
            // On a miss, getDicData reads the same Redis field again before going remote, so a
            // miss costs two cache reads.
            data = getDicData(typeCode, dataCode);
            if (data != null) {
                return data.getDictValue();
            }
        }
        // When no entry is found, the result is an empty string, not null.
        return "";
    }
    /**
     *  根据参数类型编号、参数编号和扩展字段编号获取扩展字段的值
     *
     *  @param  typeCode 参数类型编号
     *  @param  dataCode 参数编号
     *  @param  fieldCode 取扩展字段code 比如name
     *  @return String
     */
    public static String gettDictDataFieldCodeVal(String typeCode, String dataCode,String fieldCode) {
    	if (StringUtil.isEmpty(typeCode) || StringUtil.isEmpty(dataCode)) {
    		return "";
    	}
    	KnlDictDataEntity data = getDicData(typeCode, dataCode);
    	if(null == data){
    		return "";
    	}
    	Map<String,Object> map = data.getExtendMap();
    	if(map == null || map.size() == 0){
    		return "";
    	}
    	// fieldCode is not checked for blank and is looked up in the extension map as given;
    	// converting a missing entry is left to OConvertUtils.getString.
    	String fieldName = OConvertUtils.getString(map.get(fieldCode));
    	return fieldName;
    }




    /**
     * 根据参数类型编号获取所有的公共代码
     *
     * @param dictType 参数类型编号
     * @return List<KnlDictDataEntity>
     *
     */
    public static List<KnlDictDataEntity> getDictList(String dictType) {
        if (StringUtil.isEmpty(dictType)) {
            return new ArrayList<>();
        }
        List<KnlDictDataEntity> list = new ArrayList<>();
        // Entries are collected in the map's own iteration order, so they are not sorted by code.
        Map<Object, Object> map = getDictMap(dictType);
        if (map != null && map.size() > 0) {
            map.forEach((k, v) -> {
                KnlDictDataEntity entity = (KnlDictDataEntity) v;
                list.add(entity);
            });
            return list;
        }
        // Reached only when getDictMap found nothing, either in the cache or remotely, so this
        // sends the same remote query once more.
        getKnlDictFeign();
        return ApiResultUtil.listResult(knlDictFeign.getDictByParamList(dictType));

    }

    /**
     * 根据父公共代码id获取子公共代码
     *
     * @param parentId 父公共代码id
     * @return List<KnlDictDataEntity>
     *
     */
    public static List<KnlDictDataEntity> getDictListByParentId(String parentId) {
        if (StringUtil.isEmpty(parentId)) {
            return new ArrayList<>();
        }
        getRedisService();
        // Child lists are cached under the bare parent id as a plain key, not in the per-type
        // hash.
        Object o = redisService.get(parentId);
        if (o == null) {
            getKnlDictFeign();
            AjaxJson<KnlDictDataEntity> dataEntityAjaxJson = knlDictFeign.getDictListByParentId(parentId);
            return ApiResultUtil.listResult(dataEntityAjaxJson);
        }
        // The cached value is cast to a list of entities without any check.
        return (List<KnlDictDataEntity>) o;
    }

    /**
     * 根据父公共代码编号查询子公共代码
     *
     * @param typeCode typeCode
     * @param dataCode dataCode
     * @return List<KnlDictDataEntity>
     *
     */
    public static List<KnlDictDataEntity> getChildrenDictListByCode(String typeCode, String dataCode) {
        if (StringUtil.isEmpty(typeCode) || StringUtil.isEmpty(dataCode)) {
            return new ArrayList<>();
        }
        KnlDictDataEntity dataEntity = getDicData(typeCode, dataCode);
        if (dataEntity != null) {
            // Children are linked through the parent's id, not its code.
            return getDictListByParentId(dataEntity.getId());
        }
        return new ArrayList<>();
    }

    /**
     * 根据父公共代码编号查询子公共代码
     *
     * @param typeCode 参数类型编号
     * @param dataCode 对应父节点Code
     * @param childCode 参数编号
     * @return KnlDictDataEntity
     *
     */
    public static KnlDictDataEntity getChildDictObjByCode(String typeCode, String dataCode, String childCode) {
        if (StringUtil.isEmpty(typeCode) || StringUtil.isEmpty(dataCode)) {
            return null;
        }
        KnlDictDataEntity dataEntity = getDicData(typeCode, dataCode);
        if (dataEntity != null) {
            List<KnlDictDataEntity> list = getDictListByParentId(dataEntity.getId());
            return getswitchData(list, childCode);
        }
        // A missing parent yields a new empty entity rather than null, while blank arguments yield
        // null.
        return new KnlDictDataEntity();
    }


    /**
     * 根据参数编号获取子公共代码实体
     *
     * @param list list
     * @param childCode childCode
     * @return KnlDictDataEntity
     *
     */
    private static KnlDictDataEntity getswitchData(List<KnlDictDataEntity> list, String childCode) {
        KnlDictDataEntity entity = new KnlDictDataEntity();
        if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
            // A null childCode matches nothing; when several entries match, the first one in list
            // order wins.
            List<KnlDictDataEntity> codeObjs = list.stream().filter(dd -> dd.getDictCode().equals(childCode)).collect(Collectors.toList());
            if (CollectionUtil.listNotEmptyNotSizeZero(codeObjs)) {
                return codeObjs.get(0);
            }
        }
        // When nothing matches, the result is a new empty entity, so callers cannot detect a miss
        // by checking for null.
        return entity;
    }
}
