/*
 * Serves the audit statistics page and its data grid. The grid call reads paging settings from the
 * request and passes them, with the bound filter fields, to the activity-detail service.
 */
package com.biz.eisp.pay.report;

import com.biz.eisp.audit.vo.TtAuditActDetailVo;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.pay.audit.service.TtAuditActDetailService;
import com.github.pagehelper.PageInfo;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

/**
 * audit report
 */
@RestController
@RequestMapping("/ttAuditReportController")
public class TtAuditReportController {

    @Autowired
    private TtAuditActDetailService ttAuditActDetailService;

    /**
     *
     * <p>Description: 审核统计main</p>
     * @param request
     * @return jsp
     */
    @RequestMapping("goAuditReportMain")
    public ModelAndView goAuditReportMain(HttpServletRequest request) {
        // Returns the view only; the grid data comes from a separate call to getAuditReportPage.
        return new ModelAndView("com/biz/eisp/report/auditReportMain");
    }

    @RequestMapping("getAuditReportPage")
    @ResponseBody
    public DataGrid getAuditReportPage(HttpServletRequest request, TtAuditActDetailVo vo) {
        // Paging values are taken from the request parameters that EuPage reads.
        Page page = new EuPage(request);
        PageInfo<TtAuditActDetailVo> pageInfo = ttAuditActDetailService.findTtAuditActDetailListPage(vo, page);
        // The page result is wrapped in a DataGrid, which is returned as the response body.
        return new DataGrid(pageInfo);
    }
}
