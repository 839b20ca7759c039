/*
 * Opens the budget list page for the API views, as well as the budget subject page and the
 * fee-budget selection page. Only goApiBudgetMain prepares request attributes; the other two
 * return their view directly.
 */
package com.biz.eisp.budget.api;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.budget.extend.BudgetShowAmountExtend;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/ttApiBudgetController")
public class TtApiBudgetController {
	
	/**
	 * The extension is optional. When no bean is present, the field stays null and the page falls
	 * back to ratio display.
	 */
	@Autowired(required = false)
	private BudgetShowAmountExtend budgetShowAmountExtend;
	
	@RequestMapping(value = "goApiBudgetMain")
	public ModelAndView goApiBudgetMain(String checkBox,HttpServletRequest request) {
		// A missing or empty checkBox becomes "true". For example, no parameter gives "true",
		// while "false" is passed through unchanged.
		checkBox = StringUtil.isEmpty(checkBox) ? "true" : checkBox;
		request.setAttribute("checkBox", checkBox);
		
		// The default is false (ratio). Only a present extension can switch it to showing amounts.
		boolean showAmount = false;
		if (budgetShowAmountExtend != null) {
			// 预算费用展示:true 金额,false 比例,默认比例
			showAmount = budgetShowAmountExtend.setBudgetShowAmount();
		}
		request.setAttribute("showAmount", showAmount);
		
		return new ModelAndView("com/biz/eisp/budget/fee/ttApiBudgetListMain");
	}
	
	@RequestMapping(value = "goBudgetSubjects")
	public ModelAndView goBudgetSubjects() {
		return new ModelAndView("com/biz/eisp/api/tpm/TtApibudgetSubjectsMain");
	}
	
	@RequestMapping(value = "goSelectMain")
	public ModelAndView goSelectMain(HttpServletRequest request) {
		return new ModelAndView("com/biz/eisp/budget/fee/feeBudgetSelect");
	}
}
