package com.biz.eisp.sfa;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.visitnote.vo.VisitGroupVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Client of the visit groups (visitGroupApiController).
 */
@FeignClient(url = "${feign.urlip:}", contextId = "visitGroupFeign", qualifier = "visitGroupFeign", name = "crm-sfa-ai")
public interface VisitGroupFeign {

    /** The visit group of the id with its clients, in obj. */
    @GetMapping("/visitGroupApiController/getVisitGroupById")
    AjaxJson<VisitGroupVo> getVisitGroupById(@RequestParam("id") String id);
}
