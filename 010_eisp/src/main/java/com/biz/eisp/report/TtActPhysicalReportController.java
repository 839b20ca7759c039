/*
 * Provides the physical activity report, split into a handler that returns the main view and one
 * that returns paged rows as JSON. The second sets the bound TtActDetailVo's activity type to
 * phyis before handing it, with request-based paging, to TtActDetailService.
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
 * 实物活动统计controller
 *
 */
@Controller
@RequestMapping("/ttActPhysicalReportController")
public class TtActPhysicalReportController {
	
	@Autowired
	private TtActDetailService ttActDetailService;
	
	/**
     * 
     * <p>Description: 活动统计main</p>
     * @param request
     * @return jsp
     */
	@RequestMapping("goActPhysicalReportMain")    
	public ModelAndView goActPhysicalReportMain(HttpServletRequest request) {
		// Only a view name is returned with an empty model; the rows are served separately by
		// getActPhysicalReportPage.
		return new ModelAndView("com/biz/eisp/report/actPhysicalReportMain");
	}
	
	@RequestMapping("getActPhysicalReportPage")
	@ResponseBody
	public DataGrid getActPhysicalReportPage(HttpServletRequest request,TtActDetailVo model) {
		Page page = new EuPage(request);
		// Overrides whatever actType the request carried with ConstantEnum.ACTTYPE.phyis, so this
		// report cannot be switched to another type from the client.
		model.setActType(ConstantEnum.ACTTYPE.phyis.getVal());
		PageInfo<TtActDetailVo> data = ttActDetailService.findTtActDetailListPage(model,page);
		return new DataGrid(data);
	}
	
}
