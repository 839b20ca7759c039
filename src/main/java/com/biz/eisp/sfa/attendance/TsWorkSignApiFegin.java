package com.biz.eisp.sfa.attendance;

import com.biz.eisp.attendance.entity.TsSignTypeEntity;
import com.biz.eisp.attendance.vo.TsFreesignConfigVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Client of the attendance lookups (sfaApi/tsWorkSignApiController) that the sign config pages
 * load their edit records through.
 */
@FeignClient(url = "${feign.urlip:}", contextId = "tsWorkSignApiFegin", qualifier = "tsWorkSignApiFegin", name = "crm-sfa-ai")
public interface TsWorkSignApiFegin {

    /** The free-sign config of the id, in obj. */
    @GetMapping("/sfaApi/tsWorkSignApiController/findTsFreesignConfigById")
    AjaxJson<TsFreesignConfigVo> findTsFreesignConfigById(@RequestParam("id") String id);

    /** The sign type of the id, in obj. */
    @GetMapping("/sfaApi/tsWorkSignApiController/getTsSignTypeEntityById")
    AjaxJson<TsSignTypeEntity> getTsSignTypeEntityById(@RequestParam("id") String id);
}
