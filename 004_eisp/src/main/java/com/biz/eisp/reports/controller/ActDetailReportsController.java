/*
 * REST endpoints for activity detail reports: a paged list query and two batch actions that take
 * lists of detail codes. Each endpoint delegates to ActDetailReportsService; the list query also
 * hands its page to an optional result post-processor when one is wired.
 */
package com.biz.eisp.reports.controller;

import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.reports.service.ActDetailReportsResultService;
import com.biz.eisp.reports.service.ActDetailReportsService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 活动明细
 */
@Api(tags = "活动", description = "活动明细操作")
@RestController
@RequestMapping("/actDetailReportsController")
public class ActDetailReportsController {
    @Autowired
    private ActDetailReportsService actDetailReportsService;
    /**
     * Optional bean: when no implementation exists the field stays null and list results are
     * returned without post-processing.
     */
    @Autowired(required = false)
    private ActDetailReportsResultService actDetailReportsResultService;

    /**
     * 活动明细列表分页查询
     * @param request request
     * @param vo
     * @return DataGrid
     */
    @ApiOperation(value = "分页查询活动明细列表", notes = "分页查询活动明细列表")
    @RequestMapping("findActDetailReports")
    public DataGrid findActDetailReports(HttpServletRequest request,TtActDetailVo vo) {
        // Takes clickFunctionId from the request parameters and overwrites whatever value binding
        // put into vo.
        vo.setClickFunctionId(request.getParameter("clickFunctionId"));
        // Paging parameters are read from the same request.
        Page page = new EuPage(request);
        PageInfo<TtActDetailVo> actMainPage = actDetailReportsService.findActDetailReports(vo,page);
        if (actMainPage != null) {
            if(Objects.nonNull(actDetailReportsResultService)) {
                actDetailReportsResultService.handlerResult(actMainPage);
            }
            return new DataGrid(actMainPage);
        }
        // A null page result still yields a grid, empty and carrying the requested page.
        return new DataGrid(new ArrayList<TtActDetailVo>(),page);
    }

    /**
     * 批量结束活动核销
     */
    @ApiOperation(value = "批量结束活动核销", notes = "批量结束活动核销")
    @PostMapping("endAudit")
    public AjaxJson endAudit(@RequestBody List<String> actDetailCodes){
        // The codes arrive as a JSON array in the request body; the service builds the whole
        // response.
        AjaxJson ajaxJson = actDetailReportsService.endAudit(actDetailCodes);
        return ajaxJson;
    }
    /**
     * 批量结束领用
     */
    @ApiOperation(value = "批量结束领用", notes = "批量结束领用")
    @PostMapping("enddepartuse")
    public AjaxJson enddepartuse(@RequestBody List<String> actDetailCodes){
        // Same body format and delegation as endAudit, calling enddepartuse for the listed codes.
        AjaxJson ajaxJson = actDetailReportsService.enddepartuse(actDetailCodes);
        return ajaxJson;
    }
}
