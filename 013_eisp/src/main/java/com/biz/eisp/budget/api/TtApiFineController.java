/*
 * Forwards to the fine list pages for the API views. Some handlers copy their query parameters
 * into request attributes so the target page can use them to filter its data.
 */
package com.biz.eisp.budget.api;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/ttApiFineController")
public class TtApiFineController {

	@RequestMapping(value = "goApiFineMain")
	public ModelAndView goApiFineMain() {
		return new ModelAndView("com/biz/eisp/api/tpm/TtApiFineListMain");
	}
	
	@RequestMapping(value = "goApiPriceFineMain")
	public ModelAndView goApiPriceFineMain() {
		return new ModelAndView("com/biz/eisp/api/tpm/TtApiFinePriceListMain");
	}
	/**
	 * This handler reuses the Java method name goApiPriceFineMain as an overload. Spring routes by
	 * the goApiActFineMain path, not by the method name, so both handlers stay reachable.
	 */
	@RequestMapping(value = "goApiActFineMain")
	public ModelAndView goApiPriceFineMain(HttpServletRequest request, String tableType,String categoriesCode) {
		// Both values are copied as received. If a parameter is absent, the attribute is set to
		// null.
		request.setAttribute("tableType", tableType);
		request.setAttribute("categoriesCode", categoriesCode);
		return new ModelAndView("com/biz/eisp/api/tpm/TtApiActFineListMain");
	}
	
	@RequestMapping(value = "goApiActFinesMain")
	public ModelAndView goApiActFinesMain(HttpServletRequest request, String budgetCodes) {
		// budgetCodes is passed through exactly as it arrived, with no splitting or checking here.
		request.setAttribute("budgetCodes", budgetCodes);
		return new ModelAndView("com/biz/eisp/api/tpm/TtApiActFineListMains");
	}
	
	@RequestMapping(value = "goApiActFinesByCategMain")
	public ModelAndView goApiActFinesByCategMain(HttpServletRequest request, String categoriesCode) {
		// Unlike goApiActFineMain, this page receives only the category code and no table type.
		request.setAttribute("categoriesCode", categoriesCode);
		return new ModelAndView("com/biz/eisp/api/tpm/TtApiActFineByCategListMains");
	}
}
