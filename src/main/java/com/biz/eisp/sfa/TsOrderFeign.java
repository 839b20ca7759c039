package com.biz.eisp.sfa;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.order.vo.TsCompetitiveGoodsVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Client of the order lookups (tsOrderApiController).
 */
@FeignClient(url = "${feign.urlip:}", contextId = "tsOrderFeign", qualifier = "tsOrderFeign", name = "crm-sfa-ai")
public interface TsOrderFeign {

    /** The competitive goods record of the id, in obj. */
    @GetMapping("/tsOrderApiController/findCompetitiveInfoById")
    AjaxJson<TsCompetitiveGoodsVo> findCompetitiveInfoById(@RequestParam("id") String id);
}
