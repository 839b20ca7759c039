package com.biz.eisp.budget.config;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.config.impl.TtCustPostFeignImpl;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description:(终端岗位关系表同步feign)
 */
@FeignClient(value = "crm-budget", qualifier = "ttCustPostFeign", path = "budget",  fallback = TtCustPostFeignImpl.class, url= "${feign.urlip:}")
public interface TtCustPostFeign {

    /**
     * 终端岗位关系表-同步保存
     * @param businessCode 业务编码
     * @param customerCode 客户编码
     * @param terminalCode 终端编码
     */
    @GetMapping("/ttApiCustPostController/saveCustTermPost")
    public AjaxJson saveCustTermPost(@RequestParam("businessCode")String businessCode, @RequestParam("customerCode")String customerCode,
            @RequestParam("terminalCode")String terminalCode);
}
