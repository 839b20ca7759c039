package com.biz.eisp.pay.saledata;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.act.saledata.entity.TtRealSalesDataEntity;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 实际销售数据Feign调用
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "ttRealSalesDataFeign", name = "crm-pay", path = "pay")
public interface TtRealSalesDataFeign {

    /**
     * 根据id查询实际销售数据
     */
    @GetMapping("/ttRealSalesDataController/getTtRealSalesDataEntity")
    AjaxJson<TtRealSalesDataEntity> getTtRealSalesDataEntity(@RequestParam("id") String id);
}
