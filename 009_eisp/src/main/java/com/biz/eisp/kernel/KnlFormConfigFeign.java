/*
 * Reaches form configuration endpoints on crm-base in three ways: a GET by id, a POST that sends a
 * whole configuration entity as the JSON request body, and a GET by function id and business type
 * that returns a form-table view, all wrapped in AjaxJson.
 */
package com.biz.eisp.kernel;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.configure.entity.KnlFormConfigEntity;
import com.biz.eisp.configure.vo.FormTableVo;
import com.biz.eisp.kernel.impl.KnlFormConfigFeignImpl;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(url = "${feign.urlip:}", qualifier = "knlFormConfigFeign", name = "crm-base", path = "kernel", fallback = KnlFormConfigFeignImpl.class)
public interface KnlFormConfigFeign {

    @GetMapping(value = "/kernel-api/knlApiFormConfiController/getKnlFormConfigEntity")
    AjaxJson<KnlFormConfigEntity> getKnlFormConfigEntity(@RequestParam("id") String id);

    /**
     * The consumes setting marks the request as JSON, so Feign serializes the entity into the POST
     * body.
     */
    @PostMapping(value = "/kernel-api/knlApiTableConfiController/getFormConfigByParam", consumes = MediaType.APPLICATION_JSON_VALUE)
    AjaxJson<KnlFormConfigEntity> getFormConfigByParam(@RequestBody KnlFormConfigEntity formConfig);

    /**
     * Both values go as query parameters, for example funcid=F1&bizType=B1, even though the Java
     * parameter is named funcId.
     */
    @GetMapping(value = "/knlFormConfigController/getEnableConfigByFuncid")
    AjaxJson<FormTableVo> getEnableConfigByFuncid(@RequestParam("funcid") String funcId, @RequestParam("bizType") String bizType);
}
