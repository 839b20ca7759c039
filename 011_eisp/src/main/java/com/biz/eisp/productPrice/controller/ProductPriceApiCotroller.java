/*
 * Exposes two POST endpoints for product prices that read JSON bodies and wrap results in
 * AjaxJson: a paged price list and a common price lookup. Both delegate the work to
 * TmProductPriceService; the lookup first validates its input and returns a failed AjaxJson with a
 * message instead of calling the service.
 */
package com.biz.eisp.productPrice.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.page.Page;
import com.biz.eisp.price.PriceParamVo;
import com.biz.eisp.price.PriceReturnVo;
import com.biz.eisp.productPrice.entity.TmProductPriceEntity;
import com.biz.eisp.productPrice.service.TmProductPriceService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import jodd.util.StringUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 对MDM提供的接口 产品价格表
 */
@Api(tags = "MDM-产品", description = "CRM-MDM 产品价格")
@RestController
@RequestMapping("/mdmApi/productPriceApiCotroller")
public class ProductPriceApiCotroller {

    @Autowired
    private TmProductPriceService tmProductPriceService;
    
    @ApiOperation(value = "查询产品价格列表", notes = "查询产品价格列表,{\"page\":\"当前页\",\"rows\":\"每页行数\"},返回分页数据 在pageInfo", httpMethod = "POST")
    @PostMapping(value = "findProductPriceByPage")
    public AjaxJson<TmProductPriceEntity> findProductPriceByPage(@RequestBody Map<String, Object> param) {
        AjaxJson<TmProductPriceEntity> ajaxJson = new AjaxJson<TmProductPriceEntity>();

        // Page is built from the same map, which per the endpoint notes carries the current page
        // and rows per page; the whole map is still handed to the service alongside it.
        Page page = new Page(param);
        PageInfo<TmProductPriceEntity> tmFunctionEntities = tmProductPriceService.findProductPriceByPage(param, page);
        ajaxJson.setPageInfo(tmFunctionEntities);
        return ajaxJson;
    }


    /** 取价
     * @return AjaxJson<PriceReturnVo>
     **/
    @ApiOperation(value = "取价", notes = "公用获取价格,返回数据 在objList", httpMethod = "POST")
    @PostMapping(value = "getPriceCommon")
    public AjaxJson<PriceReturnVo> getPriceCommon(@RequestBody PriceParamVo priceParamVo) {
        AjaxJson<PriceReturnVo> ajaxJson1 = new AjaxJson<PriceReturnVo>();
        List<String> strings = priceParamVo.getProductCodes();
        // jodd's isEmpty treats null and the empty string as empty; price type is checked before
        // product codes, so a request missing both gets only the price type message.
        if (StringUtil.isEmpty(priceParamVo.getPriceType())) {
            ajaxJson1.setSuccess(false);
            ajaxJson1.setMsg("价格类型不得为空");
            return ajaxJson1;
        } else if (!CollectionUtil.listNotEmptyNotSizeZero(strings)) {
            ajaxJson1.setSuccess(false);
            ajaxJson1.setMsg("商品编码不得为空");
            return ajaxJson1;
        }
        // Reached only when both checks pass; the service's list of prices is returned through
        // setList rather than setPageInfo.
        List<PriceReturnVo> priceReturnVos = tmProductPriceService.getPriceReturnVos(priceParamVo);
        ajaxJson1.setList(priceReturnVos);
        return ajaxJson1;
    }
}
