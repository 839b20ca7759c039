package com.biz.eisp.ai;

import com.biz.eisp.ai.display.enity.TsAiCheckEntity;
import com.biz.eisp.ai.impl.TsAiCheckFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Description AI检测记录服务
 */
@FeignClient(name = "crm-sfa-ai", contextId = "tsAiCheckFeign", fallback = TsAiCheckFeignImpl.class)
public interface TsAiCheckFeign {

    /**
     * @Description 保存一条AI检测记录
     */
    @PostMapping(value = "/aiApi/tsAiCheckApiController/saveTsAiCheck")
    AjaxJson saveTsAiCheck(@RequestBody TsAiCheckEntity entity);
}
