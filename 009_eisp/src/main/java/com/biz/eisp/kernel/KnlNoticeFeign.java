/*
 * Queries notices on crm-base with two POST calls, one sending a parameter map as the body and one
 * sending a single id, each returning notice data in AjaxJson.
 */
package com.biz.eisp.kernel;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.kernel.impl.KnlNoticeFeignImpl;
import com.biz.eisp.notice.entity.KnlNoticeEntity;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(url = "${feign.urlip:}", name = "crm-base", path = "kernel", fallback = KnlNoticeFeignImpl.class)
public interface KnlNoticeFeign {

    /**
     * The map is serialized into a JSON object in the request body.
     */
    @PostMapping(value = "/kernel-api/knlApiNoticeController/getKnlNoticeByPage")
    AjaxJson<KnlNoticeEntity> getKnlNoticeByPage(@RequestBody Map<String, Object> params);

    /**
     * Although this is mapped to POST, the argument named msgid is sent as the id query string
     * value, for example ?id=M1, with no request body.
     */
    @PostMapping(value = "/kernel-api/knlApiNoticeController/getKnlNoticeByParamObj")
    AjaxJson<KnlNoticeEntity> getKnlNoticeByParamObj(@RequestParam("id") String msgid);

}
