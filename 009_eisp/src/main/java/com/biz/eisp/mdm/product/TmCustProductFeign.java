/*
 * Declares an OpenFeign client that fetches one customer product entity by id from the crm-mdm
 * service. Requests go to mdm-api, and failures are diverted to TmCustProductFeignImpl.
 */
package com.biz.eisp.mdm.product;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.custproduct.entity.TmCustProductEntity;
import com.biz.eisp.mdm.product.impl.TmCustProductFeignImpl;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The qualifier keeps this bean distinct from other crm-mdm clients that share the same service
 * name.
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "tmCustProductFeign", name = "crm-mdm",
        path = "mdm-api", fallback = TmCustProductFeignImpl.class)
public interface TmCustProductFeign {

    /**
     *  根据id获取实体
     * @param id
     * @return
     */
    @GetMapping("/custProductController/getCustProductById")
    AjaxJson<TmCustProductEntity> getEntityById(@RequestParam("id") String id);
}
