package com.biz.eisp.sfa;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.collection.entity.TsInputConfigEntity;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Client of the input configs (tsInputConfigApiController).
 */
@FeignClient(url = "${feign.urlip:}", contextId = "tsInputConfigFeign", qualifier = "tsInputConfigFeign", name = "crm-sfa-ai")
public interface TsInputConfigFeign {

    /** The input config of the id, in obj. */
    @GetMapping("/tsInputConfigApiController/selectByPrimaryKey")
    AjaxJson<TsInputConfigEntity> selectByPrimaryKey(@RequestParam("id") Integer id);
}
