/*
 * Serves the budget usage page and its data grid. `goMain` looks up a fee budget when type is
 * "fee", otherwise an income budget, by id, and puts its budget code into the request for the
 * view. `getMaiListPage` builds paging from the request and returns the detail service's page as a
 * `DataGrid`.
 */
package com.biz.eisp.budget.used.controller;

import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.fee.service.TtFeeBudgetService;
import com.biz.eisp.budget.income.entity.TtIncomeBudgetEntity;
import com.biz.eisp.budget.income.service.TtIncomeBudgetService;
import com.biz.eisp.budget.used.entity.TtBudgutDetailEntity;
import com.biz.eisp.budget.used.service.TtBudgutDetailService;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * <pre>
 *  经费单已使用费用预算中间表 TT_BUDGUT_DETAIL 控制层明细
 * </pre>
 */
@Controller
@RequestMapping("/ttBudgutDetailController")
public class TtBudgutDetailController {

    @Autowired
    private TtBudgutDetailService ttBudgutDetailService;

    @Autowired
    private TtFeeBudgetService ttFeeBudgetService;

    @Autowired
    private TtIncomeBudgetService ttIncomeBudgetService;

    @RequestMapping("goMain")
    public ModelAndView goMain(HttpServletRequest request, String id, String type) {

        // The literal comes first in the comparison, and any other type, including null, takes the
        // income branch.
        if (StringUtil.equals("fee", type)) {
            TtFeeBudgetEntity fee = ttFeeBudgetService.getEntity(id, null);
            // Only the budget code is passed to the view, under the same attribute name for both
            // budget kinds.
            request.setAttribute("budgetCode", fee.getBudgetCode());
        } else {
            TtIncomeBudgetEntity income = ttIncomeBudgetService.getEntity(id, null);
            request.setAttribute("budgetCode", income.getBudgetCode());
        }

        return new ModelAndView("com/biz/eisp/budget/used/budgetUsedMain");
    }

    @RequestMapping("getMaiListPage")
    @ResponseBody
    public DataGrid getMaiListPage(HttpServletRequest request, TtBudgutDetailEntity entity) {
        // `EuPage` reads the paging parameters from the request, and the bound entity carries the
        // filters.
        Page page = new EuPage(request);
        PageInfo<TtBudgutDetailEntity> pageInfo = ttBudgutDetailService.getMaiList(entity, page);
        return new DataGrid(pageInfo);
    }
}
