package com.biz.eisp.sfa;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * Client of the AI display configs (aiApi/tsAiDisplayConfApiController); the config page does its
 * data work itself, so no call is declared yet.
 */
@FeignClient(url = "${feign.urlip:}", contextId = "tsAiDisplayFegin", qualifier = "tsAiDisplayFegin", name = "crm-sfa-ai")
public interface TsAiDisplayFegin {
}
