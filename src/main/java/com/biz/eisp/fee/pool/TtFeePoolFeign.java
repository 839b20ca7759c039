package com.biz.eisp.fee.pool;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.fee.entity.TtFeePoolDetailEntity;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * Fee pool lookups on crm-tpm under the "tpm" prefix, served by ttFeePoolDetailController.
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "ttFeePoolFeign", name = "crm-tpm", path = "tpm", contextId = "ttFeePoolFeign")
public interface TtFeePoolFeign {

    /**
     * The fee pool details to put in the estimate list, in objList.
     */
    @GetMapping("/ttFeePoolDetailController/getFeePoolDetailForEstimate")
    AjaxJson<TtFeePoolDetailEntity> getFeePoolDetailForEstimate();
}
