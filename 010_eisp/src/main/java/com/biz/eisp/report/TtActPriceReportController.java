/*
 * Handles the price activity report: a main handler that resolves the report page and a data
 * handler that pages through activity details. Request parameters fill a TtActDetailVo, its
 * activity type is set to price, and the service result is returned as a DataGrid body.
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
 * 价格活动统计
 */
@Controller
@RequestMapping("/ttActPriceReportController")
public class TtActPriceReportController {
	
	/**
	 * The same TtActDetailService backs the other activity-type report controllers here; only the
	 * forced type value differs between them.
	 */
	@Autowired
	private TtActDetailService ttActDetailService;
	
	/**
     * 
     * <p>Description: 活动统计main</p>
     * @param request
     * @return jsp
     */
	@RequestMapping("goActPriceReportMain")    
	public ModelAndView goActPriceReportMain(HttpServletRequest request) {
		return new ModelAndView("com/biz/eisp/report/actPriceReportMain");
	}
	
	@RequestMapping("getActPriceReportPage")
	@ResponseBody
	public DataGrid getActPriceReportPage(HttpServletRequest request,TtActDetailVo model) {
		Page page = new EuPage(request);
		// Forces the price type regardless of what the request bound into actType.
		model.setActType(ConstantEnum.ACTTYPE.price.getVal());
		PageInfo<TtActDetailVo> data = ttActDetailService.findTtActDetailListPage(model,page);
		return new DataGrid(data);
	}
	
}
