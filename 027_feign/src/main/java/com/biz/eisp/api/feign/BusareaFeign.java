/*
 * Declares a Spring Cloud OpenFeign client for the crm-mdm service that fetches business areas by
 * id, code or area level. Spring builds the proxy and turns each call into a GET with query
 * parameters, and BusareaFeignImpl answers failed calls when fallbacks are enabled.
 */
package com.biz.eisp.api.feign;

import com.biz.eisp.api.feign.impl.BusareaFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.busarea.TmBusinessAreaVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @ClassName: BusareaFeign
 * 商业地图业务域（地区） 微服务接口
 */
@FeignClient(name = "crm-mdm", qualifier = "busareaFeign", fallback = BusareaFeignImpl.class)
public interface BusareaFeign {

    /**
     * getOrgList and getBusareaList map to the same path with the same three optional parameters,
     * so both calls send the same request.
     */
    @GetMapping("/mdmApi/busareaApiController/getBusareaList")
    AjaxJson<TmBusinessAreaVo> getOrgList(@RequestParam(value = "id", required = false) String id, @RequestParam(value = "code", required = false) String code, @RequestParam(value = "areaLevel", required = false) String areaLevel);

    /**
     * The same list under the name of its path, as the callers name it.
     */
    @GetMapping("/mdmApi/busareaApiController/getBusareaList")
    AjaxJson<TmBusinessAreaVo> getBusareaList(@RequestParam(value = "id", required = false) String id, @RequestParam(value = "code", required = false) String code, @RequestParam(value = "areaLevel", required = false) String areaLevel);
}
