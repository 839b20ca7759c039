/*
 * Declares a Feign client to crm-mdm for ware master data: paging and lookup, save, update,
 * delete, start or stop, and standard and cost price queries. url comes from feign.urlip and is
 * empty by default, in which case Feign reaches the service by its name. Every mapping is prefixed
 * with the path mdm-api, and failed calls go to TmWareInfoFeignImpl.
 */
package com.biz.eisp.api.feign;

import com.biz.eisp.api.feign.impl.TmWareInfoFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.price.PriceParamVo;
import com.biz.eisp.price.PriceReturnVo;
import com.biz.eisp.price.PriceWareReturnVo;
import com.biz.eisp.ware.entity.TmWareInfoEntity;
import com.biz.eisp.ware.vo.TmWareInfoPriceVo;
import com.biz.eisp.ware.vo.TmWareInfoVo;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Client of the ware master data (TmWareInfoApiController). Each mapping uses the HTTP method the
 * controller declares, also where that controller takes a JSON body on a GET mapping.
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "tmWareInfoFeign", name = "crm-mdm",
        path = "mdm-api", fallback = TmWareInfoFeignImpl.class)
public interface TmWareInfoFeign {

    /** Paging ("page", "rows") and filters travel in one map; the page is in pageInfo. */
    @PostMapping("/mdmApi/tmWareInfoApiController/findTmWareInfoPage")
    AjaxJson<TmWareInfoEntity> findTmWareInfoPage(@RequestBody Map<String, Object> queryParamsMap);

    /**
     * The filter VO is sent as a JSON body although the mapping is GET; the answer carries
     * TmWareInfoVo rows.
     */
    @GetMapping("/mdmApi/tmWareInfoApiController/findTmWareInfoList")
    AjaxJson<TmWareInfoVo> findTmWareInfoList(@RequestBody TmWareInfoVo tmWareInfoVo);

    /**
     * id is optional (required = false), so a null id is allowed by the client.
     */
    @GetMapping("/mdmApi/tmWareInfoApiController/getTmWareInfoEntityById")
    AjaxJson<TmWareInfoVo> getTmWareInfoEntityById(@RequestParam(value = "id", required = false) String id);

    /**
     * Both parameters are optional, so the lookup can be made by id, by code, or by both.
     */
    @GetMapping("/mdmApi/tmWareInfoApiController/getTmWareInfoEntityByIdOrCode")
    AjaxJson<TmWareInfoVo> getTmWareInfoEntityByIdOrCode(@RequestParam(value = "id", required = false) String id,
            @RequestParam(value = "code", required = false) String code);

    /**
     * The whole VO goes as the JSON body of a GET request, as the controller reads it.
     */
    @GetMapping("/mdmApi/tmWareInfoApiController/saveTmWareInfo")
    AjaxJson saveTmWareInfo(@RequestBody TmWareInfoVo tmWareInfoVo);

    /**
     * Like save, the VO travels as the JSON body of a GET.
     */
    @GetMapping("/mdmApi/tmWareInfoApiController/updateTmWareInfo")
    AjaxJson updateTmWareInfo(@RequestBody TmWareInfoVo tmWareInfoVo);

    /** The server reads the ids as the "ids" parameter. */
    @GetMapping("/mdmApi/tmWareInfoApiController/deleteTmWareInfo")
    AjaxJson deleteTmWareInfo(@RequestParam("ids") String id);

    /** Saves the ware with its products, sale range, pictures and text. */
    @PostMapping("/mdmApi/tmWareInfoApiController/saveWareProduct")
    AjaxJson saveWareProduct(@RequestBody TmWareInfoVo tmWareInfoVo);

    /**
     * Price parameters go in the POST body; the answer carries PriceWareReturnVo.
     */
    @PostMapping("/mdmApi/tmWareInfoApiController/getWareStandPriceCommon")
    AjaxJson<PriceWareReturnVo> getWareStandPriceCommon(@RequestBody PriceParamVo priceParamVo);

    /**
     * Takes the same PriceParamVo and answers with the same PriceWareReturnVo type as
     * getWareStandPriceCommon, at its own path.
     */
    @PostMapping("/mdmApi/tmWareInfoApiController/getCustWareStandPriceCommon")
    AjaxJson<PriceWareReturnVo> getCustWareStandPriceCommon(@RequestBody PriceParamVo priceParamVo);

    /**
     * Unlike the two standard-price calls, the answer type here is PriceReturnVo rather than
     * PriceWareReturnVo.
     */
    @PostMapping("/mdmApi/tmWareInfoApiController/getWareCostPriceCommon")
    AjaxJson<PriceReturnVo> getWareCostPriceCommon(@RequestBody PriceParamVo priceParamVo);

    /**
     * As in findTmWareInfoPage, paging and filters share one map, but the rows come back as
     * TmWareInfoVo.
     */
    @PostMapping("/mdmApi/tmWareInfoApiController/findWareInfoStandPriceByPage")
    AjaxJson<TmWareInfoVo> findWareInfoStandPriceByPage(@RequestBody Map<String, Object> queryParamsMap);

    /**
     * Same map-based paging as findWareInfoStandPriceByPage, at the cost-price path.
     */
    @PostMapping("/mdmApi/tmWareInfoApiController/findWareInfoCostPriceByPage")
    AjaxJson<TmWareInfoVo> findWareInfoCostPriceByPage(@RequestBody Map<String, Object> queryParamsMap);

    /**
     * Filters come from a TmWareInfoPriceVo in the POST body; the rows are TmWareInfoVo.
     */
    @PostMapping("/mdmApi/tmWareInfoApiController/findWarePriceList")
    AjaxJson<TmWareInfoVo> findWarePriceList(@RequestBody TmWareInfoPriceVo tmWareInfoPriceVo);

    /** 物资自己定价(in) */
    @PostMapping("/mdmApi/tmWareInfoApiController/findWarePriceSelfList")
    AjaxJson<TmWareInfoVo> findWarePriceSelfList(@RequestBody TmWareInfoPriceVo tmWareInfoPriceVo);

    /**
     * The VO goes as a POST body, unlike save and update, which use GET.
     */
    @PostMapping("/mdmApi/tmWareInfoApiController/startOrStop")
    AjaxJson startOrStop(@RequestBody TmWareInfoVo tmWareInfoVo);
}
