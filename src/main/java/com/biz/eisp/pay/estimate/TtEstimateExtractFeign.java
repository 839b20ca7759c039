package com.biz.eisp.pay.estimate;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.pay.estimate.entity.TtEstimateExtractEntity;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 预提Feign调用
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "ttEstimateExtractFeign", name = "crm-pay", path = "pay")
public interface TtEstimateExtractFeign {

    /**
     * 根据id查询预提
     */
    @GetMapping("/ttEstimateExtractController/getTtEstimateExtractEntity")
    AjaxJson<TtEstimateExtractEntity> getTtEstimateExtractEntity(@RequestParam("id") String id);
}
