/*
 * Feign client to crm-mdm terminal endpoints that fetch a page of terminals, look one up by id or
 * code, or list terminals by org codes. TmTerminalFeignImpl answers failed calls when fallbacks
 * are enabled.
 */
package com.biz.eisp.api.feign;

import com.biz.eisp.api.feign.impl.TmTerminalFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.terminal.TmTermCustPostVo;
import com.biz.eisp.terminal.TmTerminalVo;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 终端相关接口Feign
 */
@FeignClient(name = "crm-mdm", fallback = TmTerminalFeignImpl.class)
public interface TmTerminalFeign {

    /**
     * Same path and Map body as MdmApiFeign.getTerminalPage.
     */
    @PostMapping("/mdmApi/terminalController/getTerminalPage")
    AjaxJson<TmTerminalVo> getTerminalPage(@RequestBody Map<String, Object> params);

    /**
     * The terminal id travels as the clientId query parameter.
     */
    @GetMapping("/mdmApi/terminalController/getTerminalById")
    AjaxJson<TmTerminalVo> getTerminalById(@RequestParam("clientId") String clientId);

    /**
     * The org code list is posted as a JSON array, and the payload type is String.
     */
    @PostMapping("/mdmApi/terminalController/findTerminalsByOrgCodes")
    AjaxJson<String> findTerminalsByOrgCodes(@RequestBody List<String> orgCodes);

    /**
     * The payload is a TmTermCustPostVo for a single terminal code.
     */
    @GetMapping("/mdmApi/terminalController/getTerminalsDetailByCode")
    AjaxJson<TmTermCustPostVo> getTerminalsDetailByCode(@RequestParam("terminalCode") String terminalCode);
}
