/*
 * Maps several fee policy selection URLs to views. Each handler copies its optional query values
 * (table type, category code, budget codes, hidden) into request attributes unchanged, for the
 * page to use. No defaults are applied, so any absent parameter reaches the view as null.
 */
package com.biz.eisp.budget.api;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ttApiFineController")
@Controller
public class TtApiFineController {
	 /**
     * 费用政策选择
     * @return
     */
    @RequestMapping(value = "goApiFineMain")
    public ModelAndView goApiFineMain() {
        return new ModelAndView("com/biz/eisp/api/tpm/TtApiFineListMain");
    }
    /**
     * 取价政策
     * @return
     */
    @RequestMapping(value = "goApiPriceFineMain")
    public ModelAndView goApiPriceFineMain() {
        return new ModelAndView("com/biz/eisp/api/tpm/TtApiFinePriceListMain");
    }
    /**
     * 费用政策选择
     * @param request
     * @return
     */
    @RequestMapping(value = "goApiActFineMain")
    public ModelAndView goApiPriceFineMain(HttpServletRequest request,String tableType,String categoriesCode,String budgetCode) {
    	// This handler answers goApiActFineMain even though its Java name matches the
    	// goApiPriceFineMain handler above; Spring dispatches by the mapping value, and the
    	// differing parameter lists keep the two overloads apart.
    	request.setAttribute("tableType", tableType);
    	request.setAttribute("categoriesCode", categoriesCode);
    	request.setAttribute("budgetCode", budgetCode);
        return new ModelAndView("com/biz/eisp/api/tpm/TtApiActFineListMain");
    }
    /**
     * 费用政策选择
     * @param request
     * @return
     */
    @RequestMapping(value = "goApiActFinesMain")
    public ModelAndView goApiActFinesMain(HttpServletRequest request,String budgetCodes) {
    	// budgetCodes arrives as one string and is passed on as is; nothing here splits or checks
    	// it.
    	request.setAttribute("budgetCodes", budgetCodes);
    	return new ModelAndView("com/biz/eisp/api/tpm/TtApiActFineListMains");
    }
    /**
     * 费用政策选择
     * @param request
     * @return
     */
    @RequestMapping(value = "goApiActFinesByCategMain")
    public ModelAndView goApiActFinesByCategMain(HttpServletRequest request,String categoriesCode,String budgetCodes,String hidden) {
    	request.setAttribute("categoriesCode", categoriesCode);
    	request.setAttribute("budgetCodes", budgetCodes);
    	// hidden is forwarded exactly as received, next to the category and budget codes, and what
    	// it means is left to the view.
    	request.setAttribute("hidden", hidden);
    	return new ModelAndView("com/biz/eisp/api/tpm/TtApiActFineByCategListMains");
    }
}
