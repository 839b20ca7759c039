/*
 * Backs the department-use activity report with a view handler and a paged data handler. Query
 * fields arrive bound into a TtActDetailVo, the activity type is forced to departuse, and
 * TtActDetailService returns a PageHelper PageInfo that is wrapped in a DataGrid and written as
 * the response body.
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
 * 部门领用活动统计
 */
@Controller
@RequestMapping("/ttActDepartUseReportController")
public class TtActDepartUseReportController {
	
	@Autowired
	private TtActDetailService ttActDetailService;
	
	/**
     * 
     * <p>Description: 活动统计main</p>
     * @param request
     * @return jsp
     */
	@RequestMapping("goActDepartUseReportMain")    
	public ModelAndView goActDepartUseReportMain(HttpServletRequest request) {
		return new ModelAndView("com/biz/eisp/report/actDepartUseReportMain");
	}
	
	@RequestMapping("getActDepartUseReportPage")
	@ResponseBody
	public DataGrid getActDepartUseReportPage(HttpServletRequest request,TtActDetailVo model) {
		// Paging settings come from the current request through EuPage, built fresh for each call.
		Page page = new EuPage(request);
		// Must run before the service call; it replaces any client-supplied actType, so the filter
		// passed on is always departuse.
		model.setActType(ConstantEnum.ACTTYPE.departuse.getVal());
		PageInfo<TtActDetailVo> data = ttActDetailService.findTtActDetailListPage(model,page);
		return new DataGrid(data);
	}
}
