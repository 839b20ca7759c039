package com.biz.eisp.api.feign;

import com.biz.eisp.api.feign.impl.KnlDictFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.dict.entity.KnlDictAttributeConfEntity;
import com.biz.eisp.dict.entity.KnlDictDataEntity;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description: 配置数据字典模块api转发接口
 */
@FeignClient(qualifier = "knlDictFeign", name = "CRM-BASE", path = "kernel", fallback = KnlDictFeignImpl.class)
public interface KnlDictFeign {

    /**
     * 转发字典查询接口
     * @param dictTypeCode
     * @return
     */
    @PostMapping(value = "/kernel-api/knlApiDictController/getDictByParamList")
    AjaxJson<KnlDictDataEntity> getDictByParamList(@RequestParam(value = "dictTypeCode")String dictTypeCode);

    /**
     * 通过字段找描述
     * @param dictTypeCode
     * @param dictCode
     * @return
     */
    @PostMapping(value = "/kernel-api/knlApiDictController/getDictByParamObj")
    AjaxJson<KnlDictDataEntity> getDictByParamObj(@RequestParam(value = "dictTypeCode")String dictTypeCode,@RequestParam(value = "dictCode") String dictCode);

    /**
     * 查询字典元素配置属性
     * @param dictTypeCode
     * @return
     */
    @PostMapping(value = "/kernel-api/knlApiDictController/getDictAttribute")
    AjaxJson<KnlDictAttributeConfEntity> getDictAttribute(@RequestParam(value = "dictTypeCode")String dictTypeCode);

    /**
     * 根据父级ID查询字典列表
     * @param parentId
     * @return
     */
    @PostMapping(value = "/kernel-api/knlApiDictController/getDictListByParentId")
    AjaxJson<KnlDictAttributeConfEntity> getDictListByParentId(@RequestParam(value = "parentId")String parentId);
}
