/*
 * Serves the department-cost activity report: one handler returns the main page view and another
 * answers paged queries over activity detail rows. Spring binds request parameters into a
 * TtActDetailVo, the type field is pinned to departcost, and the injected TtActDetailService runs
 * the paged lookup.
 */
package com.biz.eisp.report;

import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.pojo.ConstantEnum;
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
 * 部门费用活动统计
 */
@Controller
@RequestMapping("/ttActDepartCostReportController")
public class TtActDepartCostReportController {
	
	@Autowired
	private TtActDetailService ttActDetailService;
	
	/**
     * 
     * <p>Description: 活动统计main</p>
     * @param request
     * @return jsp
     */
	@RequestMapping("goActDepartCostReportMain")    
	public ModelAndView goActDepartCostReportMain(HttpServletRequest request) {
		return new ModelAndView("com/biz/eisp/report/actDepartCostReportMain");
	}
	
	@RequestMapping("getActDepartCostReportPage")
	@ResponseBody
	public DataGrid getActDepartCostReportPage(HttpServletRequest request,TtActDetailVo model) {
		Page page = new EuPage(request);
		// Overwrites any actType bound from the request, so a client cannot point this report at
		// another activity type.
		model.setActType(ConstantEnum.ACTTYPE.departcost.getVal());
		PageInfo<TtActDetailVo> data = ttActDetailService.findTtActDetailListPage(model,page);
		// PageInfo carries the page of rows plus the total count, which DataGrid hands to the
		// client.
		return new DataGrid(data);
	}
}
