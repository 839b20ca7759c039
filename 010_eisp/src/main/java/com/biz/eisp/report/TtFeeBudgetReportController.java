/*
 * Backs the fee budget execution summary report with a view handler and a paged list handler. The
 * list handler binds request parameters into a TtFeeBudgetEntity, derives paging from the request,
 * and returns the PageInfo from TtFeeBudgetService.getMaiList wrapped in a DataGrid.
 */
package com.biz.eisp.report;

import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.fee.service.TtFeeBudgetService;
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
 * 费用预算执行情况统计表
 */
@Controller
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
		return new ModelAndView("com/biz/eisp/report/feeBudgetReportMain");
	}
	
	/** 费用预算执行情况列表
	 * @param request
	 */
	@RequestMapping("getMaiListReportPage")
	@ResponseBody
	public DataGrid getMaiListReportPage(HttpServletRequest request,TtFeeBudgetEntity ttFeeBudgetEntity) {
		Page page = new EuPage(request);
		// No fields are forced on the entity before the call, so the filter is entirely what the
		// client sent.
		PageInfo<TtFeeBudgetEntity> data = ttFeeBudgetService.getMaiList(ttFeeBudgetEntity,page);
		// Serialized as the response body; the grid gets its rows and total from PageInfo.
		return new DataGrid(data);
	}
	
}
