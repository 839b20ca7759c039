package com.biz.eisp.sfa.act;

import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Activity checks on crm-tpm under the "tpm" prefix, served by ttApiActCheckController.
 */
@FeignClient(url = "${feign.urlip:}", contextId = "ttActApiFeign", qualifier = "ttActApiFeign", name = "crm-tpm", path = "tpm")
public interface TtActApiFeign {

    /** Activity details that can be checked at the client of the code and type, in objList. */
    @GetMapping("/tpmApi/ttApiActCheckController/findActDetailByCon")
    AjaxJson<TtActDetailVo> findActDetailByCon(@RequestParam("clientCode") String clientCode, @RequestParam("clientType") String clientType);
}
