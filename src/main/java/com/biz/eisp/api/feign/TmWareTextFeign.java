package com.biz.eisp.api.feign;

import com.biz.eisp.api.feign.impl.TmWareTextFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.ware.vo.TmWareTextVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Client of the ware rich text (tmWareTextApiController). Each mapping uses the HTTP method the controller declares;
 * save and update send the VO as a JSON body on a GET mapping, as the controller reads it.
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "tmWareTextFeign", name = "crm-mdm",
        path = "mdm-api", fallback = TmWareTextFeignImpl.class)
public interface TmWareTextFeign {

    /** Rows matching the VO's filters, in objList. */
    @PostMapping("/mdmApi/tmWareTextApiController/findTmWareTextList")
    AjaxJson<TmWareTextVo> findTmWareTextList(@RequestBody TmWareTextVo tmWareTextVo);

    /**
     * One text row by its required "id" parameter.
     */
    @GetMapping("/mdmApi/tmWareTextApiController/getTmWareTextEntityById")
    AjaxJson<TmWareTextVo> getTmWareTextEntityById(@RequestParam("id") String id);

    /**
     * Save and update share the VO shape; only the path differs.
     */
    @GetMapping("/mdmApi/tmWareTextApiController/saveTmWareText")
    AjaxJson saveTmWareText(@RequestBody TmWareTextVo tmWareTextVo);

    @GetMapping("/mdmApi/tmWareTextApiController/updateTmWareText")
    AjaxJson updateTmWareText(@RequestBody TmWareTextVo tmWareTextVo);

    /**
     * Deletes one text row per call, by "id" rather than "ids".
     */
    @GetMapping("/mdmApi/tmWareTextApiController/deleteTmWareText")
    AjaxJson deleteTmWareText(@RequestParam("id") String id);
}
