/*
 * Serves the fee budget execution detail table: one handler resolves the main page view, the other
 * runs a paged query. Request parameters bind straight into a TtBudgutDetailEntity, which is
 * passed with request-based paging to TtBudgutDetailService.getMaiReportList, and the result comes
 * back as a DataGrid.
 */
package com.biz.eisp.report;

import com.biz.eisp.base.common.jsonmodel.DataGrid;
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

@Controller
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
		return new ModelAndView("com/biz/eisp/report/feeBudgutDetailMain");
	}
	
	/**
	 * 费用预算执行情况列表 查询
	 * @param request
	 */
	@RequestMapping("getBudgutDetailListReportPage")
	@ResponseBody
	public DataGrid getBudgutDetailListReportPage(HttpServletRequest request,TtBudgutDetailEntity ttBudgutDetailEntity) {
		Page page = new EuPage(request);
		// The entity doubles as the filter holder; nothing is set on it here, so all criteria are
		// whatever the request bound.
		PageInfo<TtBudgutDetailEntity> data = ttBudgutDetailService.getMaiReportList(ttBudgutDetailEntity,page);
		// Written as the response body because of @ResponseBody; the grid gets rows and total from
		// the PageInfo.
		return new DataGrid(data);
	}
	
}
