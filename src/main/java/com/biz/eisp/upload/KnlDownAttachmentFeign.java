package com.biz.eisp.upload;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Downloadable attachment records (knl_down_attachment) on crm-base under the "kernel" prefix.
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "knlDownAttachmentFeign", name = "crm-base", path = "kernel")
public interface KnlDownAttachmentFeign {

    /**
     * Deletes the attachment record with the given id.
     */
    @GetMapping("/downloadController/removeDownAttach")
    AjaxJson removeDownAttach(@RequestParam("id") String id);
}
