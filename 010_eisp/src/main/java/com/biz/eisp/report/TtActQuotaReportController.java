/*
 * Exposes the quota activity report through two handlers, one returning the main view and one
 * returning paged detail rows. The data handler stamps ConstantEnum.ACTTYPE.quota onto the bound
 * TtActDetailVo, builds paging from the request, and wraps the service's PageInfo in a DataGrid
 * serialized to the response.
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
 * 名额活动统计
 */
@Controller
@RequestMapping("/ttActQuotaReportController")
public class TtActQuotaReportController {
	
	@Autowired
	private TtActDetailService ttActDetailService;
	
	/**
     * 
     * <p>Description: 活动统计main</p>
     * @param request
     * @return jsp
     */
	@RequestMapping("goActQuotaReportMain")    
	public ModelAndView goActQuotaReportMain(HttpServletRequest request) {
		return new ModelAndView("com/biz/eisp/report/actQuotaReportMain");
	}
	
	@RequestMapping("getActQuotaReportPage")
	@ResponseBody
	public DataGrid getActQuotaReportPage(HttpServletRequest request,TtActDetailVo model) {
		// EuPage is built per call from the request, so the controller keeps no paging state
		// between requests.
		Page page = new EuPage(request);
		model.setActType(ConstantEnum.ACTTYPE.quota.getVal());
		PageInfo<TtActDetailVo> data = ttActDetailService.findTtActDetailListPage(model,page);
		// DataGrid takes the whole PageInfo, rows and total alike.
		return new DataGrid(data);
	}
}
