/*
 * Declarative HTTP client for dictionary lookups on the CRM-BASE service under the kernel path.
 * Each method sends a POST with its arguments as request parameters and returns the reply wrapped
 * in AjaxJson. When a call falls back, Feign hands it to KnlDictFeignImpl, which returns a
 * fallback result instead of the remote data.
 */
package com.biz.eisp.api.feign;

import com.biz.eisp.api.feign.impl.KnlDictFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.dict.entity.KnlDictAttributeConfEntity;
import com.biz.eisp.dict.entity.KnlDictDataEntity;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(url= "${feign.urlip:}",qualifier = "knlDictFeign", name = "CRM-BASE", path = "kernel",fallback = KnlDictFeignImpl.class)
public interface KnlDictFeign {
    @PostMapping("/kernel-api/knlApiDictController/getDictByParamList")
    AjaxJson<KnlDictDataEntity> getDictByParamList(@RequestParam(value = "dictTypeCode")String dictTypeCode);

    @PostMapping("/kernel-api/knlApiDictController/getDictByParamObj")
    AjaxJson<KnlDictDataEntity> getDictByParamObj(@RequestParam(value = "dictTypeCode")String dictTypeCode, @RequestParam(value = "dictCode", required = false)String dictCode);

    @PostMapping("/kernel-api/knlApiDictController/getDictAttribute")
    AjaxJson<KnlDictAttributeConfEntity> getDictAttribute(@RequestParam(value = "dictTypeCode")String dictTypeCode);

    /**
     * Fetches the child entries of one dictionary entry, selected by its id rather than by a type
     * code.
     */
    @PostMapping("/kernel-api/knlApiDictController/getDictListByParentId")
    AjaxJson<KnlDictDataEntity> getDictListByParentId(@RequestParam(value = "parentId") String parentId);

}
