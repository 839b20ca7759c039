/*
 * Serves the budget-usage detail report. One endpoint returns the report page view, and the other
 * fills a paged data grid. For the grid, a Page is built from the request and the entity carries
 * the filter fields bound from request parameters. The service returns a PageInfo, which DataGrid
 * wraps for the client.
 */
package com.biz.eisp.budget.report;

import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.budget.used.entity.TtBudgutDetailEntity;
import com.biz.eisp.budget.used.service.TtBudgutDetailService;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RestController
@RequestMapping("/ttBudgutDetailReportController")
public class TtBudgutDetailReportController {
    @Autowired
    private TtBudgutDetailService ttBudgutDetailService;

    /**
     * 费用预算执行情况明细表 菜单
     * @param request
     */
    @RequestMapping("goBudgutDetailReportMain")
    public ModelAndView goBudgutDetailReportMain(HttpServletRequest request) {
        // Only resolves the view name. The request is not read.
        return new ModelAndView("com/biz/eisp/report/feeBudgutDetailMain");
    }

    @RequestMapping("getBudgutDetailListReportPage")
    @ResponseBody
    public DataGrid getBudgutDetailListReportPage(HttpServletRequest request, TtBudgutDetailEntity ttBudgutDetailEntity) {
        Page page = new EuPage(request);
        // The bound filter entity and the page go to the service unchanged. Its PageInfo is
        // wrapped as-is, so the rows and the total both come from the service query.
        PageInfo<TtBudgutDetailEntity> pageInfo = ttBudgutDetailService.getMaiReportList(ttBudgutDetailEntity, page);
        return new DataGrid(pageInfo);
    }
}
