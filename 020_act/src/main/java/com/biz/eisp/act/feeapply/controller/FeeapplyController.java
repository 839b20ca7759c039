/*
 * REST endpoints for fee applications: fetching one application for display or editing, paging the
 * list, and saving one. Reads and saves go through FeeapplyService. Paging goes to TtActService
 * with the activity type forced to the fee-application value, so the list holds only that type.
 * Each handler wraps the service result in an AjaxJson or DataGrid for the client.
 */
package com.biz.eisp.act.feeapply.controller;

import com.biz.eisp.act.feeapply.service.FeeapplyDetailService;
import com.biz.eisp.act.feeapply.service.FeeapplyHeadService;
import com.biz.eisp.act.feeapply.service.FeeapplyService;
import com.biz.eisp.act.feeapply.vo.FeeapplyVo;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "feeapplyController")
@Api(tags = "ACT-费用申请", description = "ACT-费用申请")
public class FeeapplyController {

    @Autowired
    private FeeapplyHeadService feeapplyHeadService;
    @Autowired
    private FeeapplyDetailService feeapplyDetailService;
    @Autowired
    private TtActService ttActService;
    @Autowired
    private FeeapplyService feeapplyService;

    @ApiOperation(value="通过ID查询费用详情", notes="通过ID查询费用详情",httpMethod="GET")
    @GetMapping(value = "getFeeapplyDetail")
    public AjaxJson<FeeapplyVo> getFeeapplyDetail(@RequestParam(value = "id", required = false) String id) {
        AjaxJson<FeeapplyVo> ajaxJson = new AjaxJson<>();
        FeeapplyVo feeapplyVo = feeapplyService.getFeeapplyDetail(id);
        ajaxJson.setObj(feeapplyVo);
        return ajaxJson;
    }

    @ApiOperation(value="分页查询费用申请", notes="分页查询费用申请",httpMethod="POST")
    @PostMapping(value = "findListPage")
    public DataGrid findListPage(HttpServletRequest request, TtActVo vo) {
        Page page = new EuPage(request);
        // Overwrites any actType the client sent, so this endpoint cannot page other activity
        // types.
        vo.setActType(ConstantEnum.ACTTYPE.feeapply.getVal());
        PageInfo<TtActVo> actQuotaPageInfo = ttActService.findTtActPage(vo, page);
        if (actQuotaPageInfo != null) {
            return new DataGrid(actQuotaPageInfo);
        }
        // A null page result still yields an empty grid built from the request's paging, so the
        // client always gets a well-formed response.
        return new DataGrid(new ArrayList(), page);
    }


    @ApiOperation(value = "保存或修改数据", notes = "保存或修改数据", httpMethod = "POST")
    @PostMapping(value = "saveOrUpdate")
    public AjaxJson saveOrUpdate(@RequestBody FeeapplyVo feeapplyVo) {
        AjaxJson ajaxJson = new AjaxJson();
        // The fresh AjaxJson is handed to the service, which returns it, possibly marked as failed
        // by the optional check extension.
        return feeapplyService.saveOrUpdate(feeapplyVo, ajaxJson);
    }
}
