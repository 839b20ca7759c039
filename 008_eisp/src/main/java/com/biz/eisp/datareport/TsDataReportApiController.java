/*
 * Exposes JSON POST endpoints for data reporting. Terminal and product lookups are forwarded to
 * the MdmApiFeign client, while submitting, listing and viewing reports go to TsDataReportService.
 * Every endpoint turns the AjaxJson reply into a Result by copying its success flag and message
 * and, where there is one, its page or object payload. Only the submit endpoint also sets a result
 * code.
 */
package com.biz.eisp.datareport;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.datareport.entity.TsDataReportEntity;
import com.biz.eisp.datareport.service.TsDataReportService;
import com.biz.eisp.datareport.vo.TsDataReportVo;
import com.biz.eisp.params.Constant;
import com.biz.eisp.product.TmProductInfoVo;
import com.biz.eisp.terminal.TmTerminalVo;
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

/**
 * api : 数据上报
 */

@RestController
@RequestMapping("/sfaApi/tsDataReportApiController")
@Api(tags = {"数据上报"})
public class TsDataReportApiController {

    @Autowired
    TsDataReportService tsDataReportService;

    @Autowired
    MdmApiFeign mdmApiFeign;

    /**
     * 获取门店列表
     * @param param 筛选条件
     * @return
     */
    @PostMapping("findTerminalList")
    @ApiOperation(value = "获取门店列表", notes = "返回值terminalCode和terminalName有用，其他冗余字段不管", httpMethod = "POST")
    public Result<PageInfo<TmTerminalVo>> findTerminalListByUser(@RequestBody Map<String,Object> param){
        Result<PageInfo<TmTerminalVo>> result = new Result<>();
        // The filter map goes to the remote call unchanged. Paging and the returned fields
        // therefore come entirely from that call's page info, which becomes the payload even when
        // the call reports failure.
        AjaxJson<TmTerminalVo> ajaxJson = mdmApiFeign.getTerminalPage(param);
        result.setSuccess(ajaxJson.isSuccess());
        result.setMsg(ajaxJson.getMsg());
        result.setObj(ajaxJson.getPageInfo());
        return result;
    }

    /**
     * 01 :获取产品列表
     *
     * @param param - productInfoName 本品名称
     *                productInfoCode 本品编码
     *                productInfoState 本品状态
     *                productInfoType 本品类型
     * @return
     */
    @PostMapping("findProductInfoByPage")
    @ApiOperation(value = "获取产品列表", notes = "传递Map<String,Object>形式，key为筛选条件，value为值(例如 {\"productInfoName\":\"11\",\"productInfoCode\":\"22\"} )，Map中key为productInfoType时，value值为10代表本品，30代表竞品，key的值为如果没有筛选条件，则传空Map,例如 {} ,不能直接传null", httpMethod = "POST")
    public Result<PageInfo<TmProductInfoVo>> findProductInfoByPage(@RequestBody Map<String, Object> param) {
        AjaxJson<TmProductInfoVo> ajaxJson = mdmApiFeign.findProductInfoByPage(param);
        Result<PageInfo<TmProductInfoVo>> result = new Result<>();
        // Units are translated only when a page with a list came back. A null page or list skips
        // the loop, and the result then carries a null payload.
        if (ajaxJson.getPageInfo() != null && ajaxJson.getPageInfo().getList() != null) {
            for (TmProductInfoVo tmProductInfoVo : ajaxJson.getPageInfo().getList()) {
                // Each product's sale and basic unit codes are replaced in place by their
                // dictionary values under the sale_unit and basic_unit types. The page returned
                // below is therefore already translated.
                String saleUnit = DictUtil.getDictDataVal("sale_unit", tmProductInfoVo.getSaleUnit());//销售单位
                String basicUnit = DictUtil.getDictDataVal("basic_unit", tmProductInfoVo.getBasicUnit());//基本单位
                tmProductInfoVo.setSaleUnit(saleUnit);
                tmProductInfoVo.setBasicUnit(basicUnit);
            }
        }
        result.setSuccess(ajaxJson.isSuccess());
        result.setMsg(ajaxJson.getMsg());
        result.setObj(ajaxJson.getPageInfo());
        return result;
    }

    /**
     * 03 《添加数据上报 提交数据》
     *
     * @param vo 上报数据
     * @return res
     */
    @PostMapping("addDataReport")
    @ApiOperation(value = "提交数据", notes = "terminalName门店名字必传，terminalCode门店编码必传，dataType数据类型必传(0铺货，1销量，2库存，3竞品)", httpMethod = "POST")
    public Result addDataReport(@RequestBody TsDataReportVo vo) {
        // Checking required fields and saving are left to the service. Its success flag alone
        // picks code_200 or code_201 below, and its message is passed through as it is.
        AjaxJson ajaxJson = tsDataReportService.addDataReport(vo);

        Result result = new Result<>();
        result.setSuccess(ajaxJson.isSuccess());
        if (ajaxJson.isSuccess()) {
            result.setCode(Constant.resultCode.code_200.getValue());
        } else {
            result.setCode(Constant.resultCode.code_201.getValue());
        }
        result.setMsg(ajaxJson.getMsg());
        return result;
    }

    /**
     * 04 《获取历史上报记录》
     *
     * @param vo
     * @param page 当前页
     * @param rows 页数量
     * @return res
     */
    @PostMapping("findDataHistoryList")
    @ApiOperation(value = "获取历史上报记录", notes = "dataType数据类型必传(0铺货，1销量，2库存，3竞品)", httpMethod = "POST")
    public Result<PageInfo<TsDataReportEntity>> findDataHistoryList(@RequestBody TsDataReportVo vo, String page, String rows) {
        // The filter comes from the JSON body, but page and rows are not annotated, so Spring
        // binds them from request parameters. They reach the service as strings, possibly null
        // when not sent, and the service does the paging.
        AjaxJson<TsDataReportEntity> ajaxJson = tsDataReportService.findDataHistoryList(vo, page, rows);

        Result<PageInfo<TsDataReportEntity>> result = new Result<>();
        result.setSuccess(ajaxJson.isSuccess());
        result.setMsg(ajaxJson.getMsg());
        result.setObj(ajaxJson.getPageInfo());
        return result;
    }

    /**
     * 05 《获取数据上报详情》
     *
     * @param vo
     * @return res
     */
    @PostMapping("findDataReportInfo")
    @ApiOperation(value = "获取数据上报详情", notes = "id必传", httpMethod = "POST")
    public Result<TsDataReportVo> findDataReportInfo(@RequestBody TsDataReportVo vo) {
        // Unlike the list endpoints, this one returns the reply's single object rather than a
        // page. The id needed for the lookup travels inside the body vo.
        AjaxJson<TsDataReportVo> ajaxJson = tsDataReportService.findDataReportInfo(vo);

        Result<TsDataReportVo> result = new Result<>();
        result.setSuccess(ajaxJson.isSuccess());
        result.setMsg(ajaxJson.getMsg());
        result.setObj(ajaxJson.getObj());
        return result;
    }

}
