/*
 * Budget selection pages that only return view names; goApiBudgetMain also passes a checkBox flag
 * to its view.
 */
package com.biz.eisp.api.tpm;

import com.biz.eisp.base.common.util.StringUtil;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/ttApiBudgetController")
public class TtApiBudgetController {
	

	@RequestMapping("goApiBudgetMain")
	public ModelAndView goApiBudgetMain(String checkBox,HttpServletRequest request){
		// When StringUtil.isEmpty reports checkBox empty, the attribute becomes "true"; any other
		// value, such as "false", passes through unchanged.
		checkBox =  StringUtil.isEmpty(checkBox) ? "true":checkBox;
		request.setAttribute("checkBox", checkBox);
		return new ModelAndView("com/biz/eisp/api/tpm/TtApiBudgetListMain");
	}
	
	@RequestMapping("goBudgetSubjects")
	public  ModelAndView  goBudgetSubjects(){
		return new ModelAndView("com/biz/eisp/api/tpm/TtApibudgetSubjectsMain");
	}

	@RequestMapping("goSelectMain")
	public ModelAndView goSelectMain(HttpServletRequest request){
		// This view lives under the budget fee path rather than the api path used by the other
		// two.
		return new ModelAndView("com/biz/eisp/budget/fee/feeBudgetSelect");
	}
}
