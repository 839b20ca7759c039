/*
 * Passes product queries to the MdmApiFeign client and rewraps its AjaxJson replies as Result
 * objects for the app. Before anything is returned, dictionary codes in unit and type fields are
 * replaced in place with their display values from DictUtil. The paging query forwards its filter
 * map unchanged. The detail query checks its id locally before any remote call is made.
 */
package com.biz.eisp.product;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.params.Constant;
import com.biz.eisp.tools.DictUtil;
import com.biz.eisp.utils.Result;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sfaApi/productApiController")
@Api(tags = "产品信息")
public class ProductApiController {
    @Autowired
    MdmApiFeign mdmApiFeign;

    @PostMapping("findProductInfoByPage")
    @ApiOperation(value = "获取产品", notes = "传递Map<String,Object>形式，key为筛选条件，value为值(例如 {\"productInfoName\":\"11\",\"productInfoCode\":\"22\"} )，如果没有筛选条件，则传空Map,例如 {} ,不能直接传null", httpMethod = "POST")
    public Result<PageInfo<TmProductInfoVo>> findProductInfoByPage(@RequestBody Map<String, Object> param) {
        // The filter map is forwarded as is; the API notes say an empty map means no filtering and
        // that null must not be sent.
        AjaxJson<TmProductInfoVo> ajaxJson = mdmApiFeign.findProductInfoByPage(param);
        // Translation runs only when a page with at least one row came back; a missing or empty
        // page is returned untouched.
        if (ajaxJson.getPageInfo() != null && CollectionUtil.listNotEmptyNotSizeZero(ajaxJson.getPageInfo().getList())) {
            for (TmProductInfoVo tmProductInfoVo : ajaxJson.getPageInfo().getList()) {
                // Each field is translated only when it is non-empty, so blank codes are never
                // looked up; for example, a saleUnit code is replaced by the value stored under
                // that code in the sale_unit dictionary.
                if (StringUtil.isNotEmpty(tmProductInfoVo.getSaleUnit())) {
                    String saleUnit = DictUtil.getDictDataVal("sale_unit", tmProductInfoVo.getSaleUnit());
                    tmProductInfoVo.setSaleUnit(saleUnit);
                }
                if (StringUtil.isNotEmpty(tmProductInfoVo.getBasicUnit())) {
                    String basicUnit = DictUtil.getDictDataVal("basic_unit", tmProductInfoVo.getBasicUnit());
                    tmProductInfoVo.setBasicUnit(basicUnit);
                }
                if (StringUtil.isNotEmpty(tmProductInfoVo.getProductInfoType())) {
                    String productType = DictUtil.getDictDataVal("product_info_type", tmProductInfoVo.getProductInfoType());
                    tmProductInfoVo.setProductInfoType(productType);
                }
            }
        }
        // success, msg and the possibly translated page are copied from the Feign reply; code is
        // not set on this path.
        Result<PageInfo<TmProductInfoVo>> result = new Result<PageInfo<TmProductInfoVo>>();
        result.setSuccess(ajaxJson.isSuccess());
        result.setMsg(ajaxJson.getMsg());
        result.setObj(ajaxJson.getPageInfo());
        return result;

    }

    @PostMapping("getProductInfoDetail")
    @ApiOperation(value = "获取产品详情", notes = "id必传", httpMethod = "POST")
    public Result<TmProductInfoVo> getProductInfoDetail(String id) {
        Result<TmProductInfoVo> result = new Result<TmProductInfoVo>();
        // An empty id is rejected with code_201 and never reaches the remote service.
        if (StringUtil.isEmpty(id)) {
            result.setCode(Constant.resultCode.code_201.getValue());
            result.setMsg("id不能为空");
            result.setSuccess(false);
        } else {
            AjaxJson<TmProductInfoVo> ajaxJson = mdmApiFeign.getProductInfoDetail(id);
            result.setSuccess(ajaxJson.isSuccess());
            // code mirrors the remote success flag, code_200 on success and code_201 otherwise;
            // msg comes from the remote reply in both cases.
            if (ajaxJson.isSuccess()) {
                result.setCode(Constant.resultCode.code_200.getValue());
            } else {
                result.setCode(Constant.resultCode.code_201.getValue());
            }
            result.setMsg(ajaxJson.getMsg());
            // Only the sale and basic units are translated for the detail record; its product type
            // is returned as received.
            if (ajaxJson.getObj() != null) {
                String saleUnit = DictUtil.getDictDataVal("sale_unit", ajaxJson.getObj().getSaleUnit());
                String basicUnit = DictUtil.getDictDataVal("basic_unit", ajaxJson.getObj().getBasicUnit());
                ajaxJson.getObj().setSaleUnit(saleUnit);
                ajaxJson.getObj().setBasicUnit(basicUnit);
            }
            result.setObj(ajaxJson.getObj());
        }
        return result;
    }
}
