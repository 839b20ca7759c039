package com.biz.eisp.budget.travel;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.travel.entity.TtTravelCostEntity;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 差旅费用Feign调用
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "ttTravelCostFeign", name = "crm-budget", path = "budget")
public interface TtTravelCostFeign {

    /**
     * 根据id查询差旅费用
     */
    @GetMapping("/ttTravelCostController/getTtTravelCostEntity")
    AjaxJson<TtTravelCostEntity> getTtTravelCostEntity(@RequestParam("id") String id);
}
