package com.biz.eisp.sfa;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.visitnote.vo.VisitGroupVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Client of the visit-note side lookups (visitGroupController).
 */
@FeignClient(url = "${feign.urlip:}", contextId = "visitNoteFeign", qualifier = "visitNoteFeign", name = "crm-sfa-ai")
public interface VisitNoteFeign {

    /** The visit groups of the user, position and org, in objList. */
    @GetMapping("/visitGroupController/findVisitGroupList")
    AjaxJson<VisitGroupVo> findVisitGroupList(@RequestParam("userId") String userId,
            @RequestParam("posId") String posId, @RequestParam("orgId") String orgId);
}
