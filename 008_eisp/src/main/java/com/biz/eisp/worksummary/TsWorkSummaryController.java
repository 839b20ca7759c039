/*
 * Serves the work-summary pages. One handler returns the main view name. The other returns a grid
 * of summaries that match the submitted criteria, paged using values taken from the request.
 */
package com.biz.eisp.worksummary;

import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.worksummary.entity.TsWorkSummaryEntity;
import com.biz.eisp.worksummary.service.TsWorkSummaryService;
import com.biz.eisp.worksummary.vo.TsWorkSummaryVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 工作总结controller
 */
@Scope("prototype")
@Controller
@RequestMapping("/tsWorkSummaryController")
public class TsWorkSummaryController {

    @Autowired
    TsWorkSummaryService tsWorkSummaryService;

    @RequestMapping("goSummaryMain")
    public String goSummaryMain(HttpServletRequest request, Model model){
        return "summary/goSummaryMain";
    }

    @RequestMapping("findSummaryDetail")
    @ResponseBody
    public DataGrid findSummaryDetail(HttpServletRequest request, TsWorkSummaryVo vo){
        // EuPage builds the paging settings from the request. The same page object is reused for
        // the empty grid below.
        Page page = new EuPage(request);

        PageInfo<TsWorkSummaryEntity> ttSalesPlansVoPageInfo = ApiResultUtil.pageInfoResult(tsWorkSummaryService.findSummaryDetail(vo,page));

        // When pageInfoResult gives null, an empty list is returned with the requested paging
        // instead of failing.
        if (ttSalesPlansVoPageInfo != null){
            return new DataGrid(ttSalesPlansVoPageInfo);
        }else {
            return new DataGrid(new ArrayList(), page);
        }
    }
}
