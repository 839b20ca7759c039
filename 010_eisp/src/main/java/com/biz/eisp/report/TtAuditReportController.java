/*
 * Serves the audit execution report: a view handler for the main page and a paged query handler.
 * Unlike the activity-type reports, no field of the bound TtAuditActDetailVo is forced here; every
 * filter comes from the request parameters and goes unchanged to TtAuditActDetailService.
 */
package com.biz.eisp.report;

import com.biz.eisp.audit.service.TtAuditActDetailService;
import com.biz.eisp.audit.vo.TtAuditActDetailVo;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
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
 * 审核执行情况统计
 */
@Controller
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
		return new ModelAndView("com/biz/eisp/report/auditReportMain");
	}
	
	@RequestMapping("getAuditReportPage")
	@ResponseBody
	public DataGrid getAuditReportPage(HttpServletRequest request,TtAuditActDetailVo model) {
		// Paging is read from the request; the returned PageInfo holds the page of rows and the
		// total, which DataGrid carries to the client.
		Page page = new EuPage(request);
		PageInfo<TtAuditActDetailVo> data = ttAuditActDetailService.findTtAuditActDetailListPage(model,page);
		return new DataGrid(data);
	}
}
