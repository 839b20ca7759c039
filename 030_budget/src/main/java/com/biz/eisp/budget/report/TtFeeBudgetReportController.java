/*
 * Serves the fee budget execution summary report. One endpoint returns the report page view, and
 * the other returns a paged data grid. For the grid, a Page built from the request and the filter
 * fields bound into TtFeeBudgetEntity are passed to TtFeeBudgetService.getMaiList. The resulting
 * PageInfo is wrapped in a DataGrid.
 */
package com.biz.eisp.budget.report;

import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.fee.service.TtFeeBudgetService;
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
@RequestMapping("/ttFeeBudgetReportController")
public class TtFeeBudgetReportController {

    @Autowired
    private TtFeeBudgetService ttFeeBudgetService;

    /**
     * 费用预算执行情况汇总表main
     * @param request
     */
    @RequestMapping("goFeeBudgetReportMain")
    public ModelAndView goFeeBudgetReportMain(HttpServletRequest request) {
        // Returns only the view name. No data is loaded here; the page fetches it through
        // getMaiListReportPage.
        return new ModelAndView("com/biz/eisp/report/feeBudgetReportMain");
    }

    @RequestMapping("getMaiListReportPage")
    @ResponseBody
    public DataGrid getMaiListReportPage(HttpServletRequest request, TtFeeBudgetEntity ttFeeBudgetEntity) {
        Page page = new EuPage(request);
        // Filtering and paging are done entirely by the service. This method adds no conditions of
        // its own.
        PageInfo<TtFeeBudgetEntity> pageInfo = ttFeeBudgetService.getMaiList(ttFeeBudgetEntity, page);
        return new DataGrid(pageInfo);
    }

}
