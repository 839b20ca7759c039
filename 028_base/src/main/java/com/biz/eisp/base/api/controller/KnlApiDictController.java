/*
 * Reads dictionary data from the database on request and caches it as a side effect. Each data
 * lookup first confirms that the dictionary type exists, then loads its data rows, then the
 * extension rows linked by data id, and passes all three to KnlDictInitService.getData.
 * getDictByParamList also stores the rows with initDictToRedis. getDictByParamObj calls
 * getDictByParamList to refresh the whole type after finding one entry, while the attribute and
 * parent-id lookups write straight to RedisService. Blank keys are rejected before any query runs,
 * except in the parent-id lookup, which returns an empty list.
 */
package com.biz.eisp.base.api.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.dict.dao.KnlDictExtendDao;
import com.biz.eisp.base.dict.service.KnlDictConfService;
import com.biz.eisp.base.dict.service.KnlDictDataService;
import com.biz.eisp.base.dict.service.KnlDictInitService;
import com.biz.eisp.base.dict.service.KnlDictTypeService;
import com.biz.eisp.dict.entity.KnlDictAttributeConfEntity;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.dict.entity.KnlDictExtendsEntitiy;
import com.biz.eisp.dict.entity.KnlDictTypeEntity;
import com.biz.eisp.service.RedisService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import tk.mybatis.mapper.entity.Example;

@Api(tags = "KERNEL基础功能", description = "CRM-BASE KERNEL基础功能字典")
@RestController
@RequestMapping("/kernel-api/knlApiDictController")
public class KnlApiDictController {
    @Autowired
    private KnlDictDataService knlDictDataService;
    @Autowired
    private KnlDictTypeService knlDictTypeService;
    @Autowired
    private KnlDictInitService knlDictInitService;
    /**
     * Extension rows are read through this DAO directly rather than through a service.
     */
    @Autowired
    private KnlDictExtendDao knlDictExtendDao;
    @Autowired
    private KnlDictConfService knlDictConfService;
    /**
     * Holds the attribute-conf hashes and the parent-id lists; data rows are cached through
     * knlDictInitService instead.
     */
    @Autowired
    private RedisService redisService;

    /**
     * 根据条件查询字典配置
     *
     * @param dictTypeCode
     * @return List<KnlDictDataEntity>
     */
    @ApiOperation(value = "根据条件查询字典配置", notes = "根据条件查询字典配置,返回值在objList", httpMethod = "POST")
    @PostMapping("getDictByParamList")
    public AjaxJson<KnlDictDataEntity> getDictByParamList(@RequestParam("dictTypeCode") String dictTypeCode) {
        AjaxJson<KnlDictDataEntity> ajaxJson = new AjaxJson<>();
        Example exampleType = new Example(KnlDictTypeEntity.class);
        Example.Criteria criteria = exampleType.createCriteria();
        // This check sets both success false and a message; the later failure paths use setErrMsg
        // instead.
        if (StringUtils.isBlank(dictTypeCode)) {
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg("字典key不能为空！");
            return ajaxJson;
        }
        criteria.andEqualTo("dictTypeCode", dictTypeCode);
        List<KnlDictTypeEntity> types = knlDictTypeService.selectExample(exampleType);
        // The type must exist before data is read. A type with no data rows skips the cache step
        // and still returns the query result in objList.
        if (CollectionUtil.listNotEmptyNotSizeZero(types)) {
            Example example = new Example(KnlDictDataEntity.class);
            Example.Criteria criteria_ = example.createCriteria();
            criteria_.andEqualTo("dictTypeCode", dictTypeCode);
            List<KnlDictDataEntity> dataEntities = knlDictDataService.selectExample(example);
            if (CollectionUtil.listNotEmptyNotSizeZero(dataEntities)) {
                Example exampleExtends = new Example(KnlDictExtendsEntitiy.class);
                Example.Criteria criteria_Extends = exampleExtends.createCriteria();
                // ids is never empty here, because the enclosing check requires at least one data
                // row, so the IN criterion always has values.
                List<String> ids = dataEntities.stream().map(KnlDictDataEntity::getId).collect(Collectors.toList());
                criteria_Extends.andIn("dictDataId", ids);
                List<KnlDictExtendsEntitiy> etds = knlDictExtendDao.selectByExample(exampleExtends);
                //存缓存
                knlDictInitService.getData(types, dataEntities, etds);
                // getData receives types, rows and extension rows together, and initDictToRedis
                // then stores the rows. Both run only when rows exist.
                knlDictInitService.initDictToRedis(dataEntities);
            }
            ajaxJson.setObjList(dataEntities);
            return ajaxJson;
        } else {
            ajaxJson.setErrMsg("数据字典[" + dictTypeCode + "]没有配置数据！");
            return ajaxJson;
        }
    }

    /**
     * 根据条件查询字典配置
     *
     * @param dictTypeCode
     * @param dictCode
     * @return List<KnlDictDataEntity>
     */
    @ApiOperation(value = "根据条件查询字典配置", notes = "根据条件查询字典配置,返回值在obj", httpMethod = "POST")
    @PostMapping("getDictByParamObj")
    public AjaxJson<KnlDictDataEntity> getDictByParamObj(@RequestParam("dictTypeCode") String dictTypeCode
            , @RequestParam(value = "dictCode", required = false) String dictCode) {
        AjaxJson<KnlDictDataEntity> ajaxJson = new AjaxJson<>();
        if (StringUtils.isBlank(dictTypeCode)) {
            ajaxJson.setErrMsg("字典key不能为空！");
            return ajaxJson;
        }
        // dictCode is declared optional in the mapping, yet a blank value is rejected here, so
        // callers always get an error without it.
        if (StringUtils.isBlank(dictCode)) {
            ajaxJson.setErrMsg("字典编码不能为空！");
            return ajaxJson;
        }
        Example exampleType = new Example(KnlDictTypeEntity.class);
        Example.Criteria criteria = exampleType.createCriteria();
        criteria.andEqualTo("dictTypeCode", dictTypeCode);
        List<KnlDictTypeEntity> types = knlDictTypeService.selectExample(exampleType);
        if (CollectionUtil.listNotEmptyNotSizeZero(types)) {
            Example example = new Example(KnlDictDataEntity.class);
            Example.Criteria criteria_ = example.createCriteria();
            criteria_.andEqualTo("dictTypeCode", dictTypeCode);
            // Both codes filter the rows, and obj takes the first row if several match.
            criteria_.andEqualTo("dictCode", dictCode);
            List<KnlDictDataEntity> dataEntities = knlDictDataService.selectExample(example);
            if (CollectionUtil.listNotEmptyNotSizeZero(dataEntities)) {
                Example exampleExtends = new Example(KnlDictExtendsEntitiy.class);
                Example.Criteria criteria_Extends = exampleExtends.createCriteria();
                List<String> ids = dataEntities.stream().map(KnlDictDataEntity::getId).collect(Collectors.toList());
                criteria_Extends.andIn("dictDataId", ids);
                List<KnlDictExtendsEntitiy> etds = knlDictExtendDao.selectByExample(exampleExtends);
                knlDictInitService.getData(types, dataEntities, etds);
            } else {
                ajaxJson.setErrMsg("数据字典[" + dictTypeCode + "]类型[" + dictCode + "]没有配置数据！");
                return ajaxJson;
            }
            ajaxJson.setObj(dataEntities.get(0));
            // 同时刷新该字典类型的全部数据
            this.getDictByParamList(dictTypeCode);
            return ajaxJson;
        } else {
            ajaxJson.setErrMsg("数据字典[" + dictTypeCode + "]没有配置数据！");
            return ajaxJson;
        }
    }

    /**
     * 获取字典配置属性
     *
     * @param dictTypeCode 字典key
     * @return
     */
    @ApiOperation(value = "获取字典配置属性", notes = "根获取字典配置属性,返回值在obj", httpMethod = "POST")
    @PostMapping("getDictAttribute")
    public AjaxJson<KnlDictAttributeConfEntity> getDictAttribute(@RequestParam("dictTypeCode") String dictTypeCode) {
        AjaxJson<KnlDictAttributeConfEntity> ajaxJson = new AjaxJson<>();
        Example example = new Example(KnlDictAttributeConfEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if (StringUtils.isBlank(dictTypeCode)) {
            ajaxJson.setErrMsg("字典key不能为空！");
            return ajaxJson;
        }
        criteria.andEqualTo("dictTypeCode", dictTypeCode);
        List<KnlDictAttributeConfEntity> confs = knlDictConfService.selectExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(confs)) {
            confs.forEach(item -> {
                // Each conf goes into a hash named DICT_CONF_ plus its type code, keyed by field
                // code. Confs sharing a field code overwrite one another, and the last one written
                // wins.
                redisService.hset("DICT_CONF_" + item.getDictTypeCode(), item.getFieldCode(), item);
            });
            // The confs are returned in objList, not obj.
            ajaxJson.setObjList(confs);
        } else {
            ajaxJson.setErrMsg("数据字典[" + dictTypeCode + "]没有配置数据！");
            return ajaxJson;
        }
        return ajaxJson;
    }

    /**
     * 根据父级别id查询字典列表
     *
     * @param parentId
     * @return
     */
    @ApiOperation(value = "根据父级别id查询字典列表", notes = "根据父级别id查询字典列表", httpMethod = "GET")
    @PostMapping("getDictListByParentId")
    public AjaxJson<KnlDictDataEntity> getDictListByParentId(@RequestParam("parentId") String parentId) {
        AjaxJson<KnlDictDataEntity> ajaxJson = new AjaxJson<>();
        List<KnlDictDataEntity> list = new ArrayList<KnlDictDataEntity>();
        if (StringUtils.isBlank(parentId)) {
            ajaxJson.setObjList(list);
            return ajaxJson;
        }
        Example example = new Example(KnlDictDataEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("parentId", parentId);
        list = knlDictDataService.selectExample(example);
        // A result the util reports as empty is replaced by a fresh list, so an empty result is
        // both cached and returned as an empty list.
        list = CollectionUtil.listEmpty(list) ? new ArrayList<KnlDictDataEntity>() : list;
        // The list is cached under the bare parentId as the Redis key, with no prefix, overwriting
        // any earlier value for that id. A blank parentId returns before this point, so nothing is
        // cached for it.
        redisService.set(parentId, list);
        ajaxJson.setObjList(list);
        return ajaxJson;
    }
}
