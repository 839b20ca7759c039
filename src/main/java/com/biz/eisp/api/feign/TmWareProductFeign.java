package com.biz.eisp.api.feign;

import com.biz.eisp.api.feign.impl.TmWareProductFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.ware.vo.TmWareProductVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Client of the ware product links (tmWareProductApiController). Each mapping uses the HTTP method the controller declares;
 * save and update send the VO as a JSON body on a GET mapping, as the controller reads it.
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "tmWareProductFeign", name = "crm-mdm",
        path = "mdm-api", fallback = TmWareProductFeignImpl.class)
public interface TmWareProductFeign {

    /** Rows matching the VO's filters, in objList. */
    @PostMapping("/mdmApi/tmWareProductApiController/findTmWareProductList")
    AjaxJson<TmWareProductVo> findTmWareProductList(@RequestBody TmWareProductVo tmWareProductVo);

    /**
     * One product link by id; the parameter is required.
     */
    @GetMapping("/mdmApi/tmWareProductApiController/getTmWareProductEntityById")
    AjaxJson<TmWareProductVo> getTmWareProductEntityById(@RequestParam("id") String id);

    /**
     * Paired with updateTmWareProduct; both send the whole VO and answer with an untyped AjaxJson.
     */
    @GetMapping("/mdmApi/tmWareProductApiController/saveTmWareProduct")
    AjaxJson saveTmWareProduct(@RequestBody TmWareProductVo tmWareProductVo);

    @GetMapping("/mdmApi/tmWareProductApiController/updateTmWareProduct")
    AjaxJson updateTmWareProduct(@RequestBody TmWareProductVo tmWareProductVo);

    /**
     * One link per call by "id", unlike deleteTmWareInfo, which sends "ids".
     */
    @GetMapping("/mdmApi/tmWareProductApiController/deleteTmWareProduct")
    AjaxJson deleteTmWareProduct(@RequestParam("id") String id);
}
