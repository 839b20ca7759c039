/*
 * Unlike the other clients in this package, this one targets the crm-mongo service: it posts a
 * terminal point object as JSON and gets back an AjaxJson of String.
 */
package com.biz.eisp.kernel;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.kernel.impl.KnlMongoTrackFeignImpl;
import com.biz.eisp.worktrack.vo.AddTerminalPointVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(url = "${feign.urlip:}", qualifier = "knlMongoTrackFeign", name = "crm-mongo", path = "kernel", fallback = KnlMongoTrackFeignImpl.class)
public interface KnlMongoTrackFeign {

    /**
     * 保存
     */
    @PostMapping("/knlMongoTrackController/commit")
    AjaxJson<String> saveMongoTrackVo(@RequestBody AddTerminalPointVo mongoTrackVo );

}
