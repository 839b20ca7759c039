/*
 * Wraps three GET calls to the dictionary data controller of crm-base: one record looked up by id,
 * a list fetched with no parameters, and a nested map of string values.
 */
package com.biz.eisp.kernel;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.kernel.impl.KnlDictDataFeignImpl;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(url = "${feign.urlip:}", qualifier = "knlDictDataFeign", name = "crm-base", path = "kernel", fallback = KnlDictDataFeignImpl.class)
public interface KnlDictDataFeign {

    @GetMapping(value = "/knlDictDataController/getDictDataById")
    AjaxJson<KnlDictDataEntity> getDictDataById(@RequestParam(value = "id") String id);

    @GetMapping(value = "/knlDictDataController/getKnlDictDataList")
    public AjaxJson<KnlDictDataEntity> getKnlDictDataList();

    /**
     * The whole string is sent as the single dictTypeCode query parameter, and the reply body is
     * read into a map whose values are themselves string-to-string maps.
     */
    @GetMapping(value = "/knlDictDataController/loadDictTypeKVByCodes")
    public AjaxJson<Map<String, Map<String, String>>> loadDictTypeKVByCodes(@RequestParam(value = "dictTypeCode") String dictTypeCode);

}
