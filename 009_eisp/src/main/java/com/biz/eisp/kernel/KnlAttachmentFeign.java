/*
 * Posts an attachment query object as a JSON body to the crm-base service and returns the reply
 * wrapped in AjaxJson; when the call fails, the registered fallback class answers instead.
 */
package com.biz.eisp.kernel;

import com.biz.eisp.attachment.entity.KnlAttachmentEntity;
import com.biz.eisp.attachment.vo.KnlAttachmentVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.kernel.impl.KnlAttachmentFeignImpl;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(
        url = "${feign.urlip:}",
        qualifier = "knlAttachmentFeign",
        name = "crm-base",
        path = "kernel",
        fallback = KnlAttachmentFeignImpl.class
)
public interface KnlAttachmentFeign {

    /**
     * Resolves to POST /kernel/knlAttachmentController/getKnlAttachmentList, since the client path
     * is put before every mapping.
     */
    @PostMapping(value = "/knlAttachmentController/getKnlAttachmentList")
    AjaxJson<KnlAttachmentEntity> getKnlAttachmentList(@RequestBody KnlAttachmentVo knlAttachmentVo);
}
