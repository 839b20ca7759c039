package com.biz.eisp.act.act;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Activity lookups on crm-tpm under the "tpm" prefix, served by ttApiActController.
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "ttActFeign", name = "crm-tpm", path = "tpm")
public interface TtActFeign {

    /**
     * The activity header with the given act code, in obj.
     */
    @GetMapping("/ttApiActController/getTtActVoByActCode")
    AjaxJson<TtActEntity> getTtActVoByActCode(@RequestParam("actCode") String actCode);

    /**
     * The activity headers owning the given detail codes; codes go as repeated query parameters.
     */
    @GetMapping("/ttApiActController/getActEntitysByDetailCode")
    AjaxJson<TtActEntity> getActEntitysByDetailCode(@RequestParam("codes") List<String> codes);
}
