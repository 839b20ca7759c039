package com.biz.eisp.api.feign;

import com.biz.eisp.api.feign.impl.TmWarePicFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.ware.vo.TmWarePicVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Client of the ware pictures (tmWarePicApiController). Each mapping uses the HTTP method the controller declares;
 * save and update send the VO as a JSON body on a GET mapping, as the controller reads it.
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "tmWarePicFeign", name = "crm-mdm",
        path = "mdm-api", fallback = TmWarePicFeignImpl.class)
public interface TmWarePicFeign {

    /** Rows matching the VO's filters, in objList. */
    @PostMapping("/mdmApi/tmWarePicApiController/findTmWarePicList")
    AjaxJson<TmWarePicVo> findTmWarePicList(@RequestBody TmWarePicVo tmWarePicVo);

    /**
     * id is a required parameter here, unlike the optional id of the ware lookups.
     */
    @GetMapping("/mdmApi/tmWarePicApiController/getTmWarePicEntityById")
    AjaxJson<TmWarePicVo> getTmWarePicEntityById(@RequestParam("id") String id);

    /**
     * Answers with an untyped AjaxJson; any saved id is not typed for the caller.
     */
    @GetMapping("/mdmApi/tmWarePicApiController/saveTmWarePic")
    AjaxJson saveTmWarePic(@RequestBody TmWarePicVo tmWarePicVo);

    @GetMapping("/mdmApi/tmWarePicApiController/updateTmWarePic")
    AjaxJson updateTmWarePic(@RequestBody TmWarePicVo tmWarePicVo);

    /**
     * Deletes one picture by "id", where wares are deleted by an "ids" parameter.
     */
    @GetMapping("/mdmApi/tmWarePicApiController/deleteTmWarePic")
    AjaxJson deleteTmWarePic(@RequestParam("id") String id);
}
