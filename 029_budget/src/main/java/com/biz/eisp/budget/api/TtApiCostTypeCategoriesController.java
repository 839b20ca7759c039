/*
 * Two page endpoints return the cost type category selection views, and the second also passes the
 * caller's budgetCode to its view as a request attribute.
 */
package com.biz.eisp.budget.api;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ttApiCostTypeCategoriesController")
@RestController
public class TtApiCostTypeCategoriesController {
	
	 /**
     * 费用类型大类选择
     * @param request
     * @return
     */
    @RequestMapping(value = "goCostTypeCategoriesMain")
    public ModelAndView goCostTypeCategoriesMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/api/tpm/TtApiCostTypeCategoriesMain");
    }
    /**
     * 费用类型大类选择
     * @param request
     * @return
     */
    @RequestMapping(value = "goApiActSelectCategoriesMain")
    public ModelAndView goActSecletCategoriesMain(HttpServletRequest request,String budgetCode) {
    	// When the budgetCode parameter is absent, the attribute is set to null and the view
    	// receives no code.
    	request.setAttribute("budgetCode", budgetCode);
    	
        return new ModelAndView("com/biz/eisp/api/tpm/TtApiActSelectCategoriesMain");
    }
   

}
