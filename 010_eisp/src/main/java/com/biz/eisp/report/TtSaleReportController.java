/*
 * Maps five report page paths to view names. Each handler returns a ModelAndView that holds only a
 * view name and no model entries, and none of them reads the request.
 */
package com.biz.eisp.report;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * The class-level mapping prefixes every handler path, so goYearSaleMain is reached at
 * /ttSaleReportController/goYearSaleMain.
 */
@Controller
@RequestMapping("/ttSaleReportController")
public class TtSaleReportController {

	@RequestMapping("goBusinessSaleMain")
	public ModelAndView goBusinessSaleMain(HttpServletRequest request) {
		// This string is a logical view name that Spring's configured view resolver turns into the
		// page to render.
		return new ModelAndView("com/biz/eisp/report/businessSale");
	}

	@RequestMapping("goAreaSaleMain")
	public ModelAndView goAreaSaleMain(HttpServletRequest request) {
		return new ModelAndView("com/biz/eisp/report/areaSale");
	}

	@RequestMapping("goCategorySaleMain")
	public ModelAndView goCategorySaleMain(HttpServletRequest request) {
		return new ModelAndView("com/biz/eisp/report/categorySale");
	}
	
	@RequestMapping("goYearSaleMain")
	public ModelAndView goYearSaleMain(HttpServletRequest request){
		return new ModelAndView("com/biz/eisp/report/yearSale");
	}
	
	@RequestMapping("goMonthSaleMain")
	public ModelAndView goMonthSaleMain(HttpServletRequest request){
		return new ModelAndView("com/biz/eisp/report/monthSale");
	}
}
