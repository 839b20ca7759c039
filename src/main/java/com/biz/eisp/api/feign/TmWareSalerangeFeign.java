package com.biz.eisp.api.feign;

import com.biz.eisp.api.feign.impl.TmWareSalerangeFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.ware.vo.TmWareSalerangeVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Client of the ware sale ranges (tmWareSalerangeApiController). Each mapping uses the HTTP method the controller declares;
 * save and update send the VO as a JSON body on a GET mapping, as the controller reads it.
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "tmWareSalerangeFeign", name = "crm-mdm",
        path = "mdm-api", fallback = TmWareSalerangeFeignImpl.class)
public interface TmWareSalerangeFeign {

    /** Rows matching the VO's filters, in objList. */
    @PostMapping("/mdmApi/tmWareSalerangeApiController/findTmWareSalerangeList")
    AjaxJson<TmWareSalerangeVo> findTmWareSalerangeList(@RequestBody TmWareSalerangeVo tmWareSalerangeVo);

    /**
     * One sale range by id; the "id" parameter is required.
     */
    @GetMapping("/mdmApi/tmWareSalerangeApiController/getTmWareSalerangeEntityById")
    AjaxJson<TmWareSalerangeVo> getTmWareSalerangeEntityById(@RequestParam("id") String id);

    /**
     * The whole VO goes in the body; the answer is an untyped AjaxJson.
     */
    @GetMapping("/mdmApi/tmWareSalerangeApiController/saveTmWareSalerange")
    AjaxJson saveTmWareSalerange(@RequestBody TmWareSalerangeVo tmWareSalerangeVo);

    @GetMapping("/mdmApi/tmWareSalerangeApiController/updateTmWareSalerange")
    AjaxJson updateTmWareSalerange(@RequestBody TmWareSalerangeVo tmWareSalerangeVo);

    /**
     * Deletes a single sale range by "id"; there is no batch "ids" form here, unlike for wares.
     */
    @GetMapping("/mdmApi/tmWareSalerangeApiController/deleteTmWareSalerange")
    AjaxJson deleteTmWareSalerange(@RequestParam("id") String id);
}
