/*
 * Declares an OpenFeign client that loads one advance application entity by id from the crm-pay
 * service under the pay path. It falls back to TtAdvanceFeignImpl on failure.
 */
package com.biz.eisp.pay.advance;

import com.biz.eisp.act.advance.entity.TtActAdvanceEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.pay.advance.impl.TtAdvanceFeignImpl;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 *
 *  @类描述：客户返利预申请Feign调用
 *
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "ttAdvanceFeign", name = "crm-pay", path = "pay", fallback = TtAdvanceFeignImpl.class)
public interface TtAdvanceFeign {

    /**
     * The id is sent as the query parameter named id.
     */
    @GetMapping("/ttActAdvanceController/getTtActAdvanceEntity")
    AjaxJson<TtActAdvanceEntity> getTtActAdvanceEntity(@RequestParam(value = "id") String id);

}
