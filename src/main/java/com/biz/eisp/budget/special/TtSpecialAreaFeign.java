package com.biz.eisp.budget.special;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.fee.entity.TtSpecialAreaEntity;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 特殊区域Feign调用
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "ttSpecialAreaFeign", name = "crm-budget", path = "budget")
public interface TtSpecialAreaFeign {

    /**
     * 根据id或者code查询特殊区域; either may be empty
     */
    @GetMapping("/ttSpecialAreaController/getEntity")
    AjaxJson<TtSpecialAreaEntity> getEntity(@RequestParam(value = "id", required = false) String id,
                                            @RequestParam(value = "code", required = false) String code);
}
