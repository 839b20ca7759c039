/*
 * Opens the budget usage page for either a fee or an income budget. The type argument picks which
 * Feign client loads the record, and only that record's budget code, plus clickFunctionId, is
 * passed to the page.
 */
package com.biz.eisp.budget.used.controller;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.budget.fee.TtFeeBudgetFeign;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.income.TtIncomeBudgetFeign;
import com.biz.eisp.budget.income.entity.TtIncomeBudgetEntity;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/ttBudgutDetailController")
public class TtBudgutDetailController {
	@Autowired
	private TtFeeBudgetFeign ttFeeBudgetFeign;
	@Autowired
	private TtIncomeBudgetFeign ttIncomeBudgetFeign;

	/**
	 * 跳转到预算使用情况页面
	 * 
	 * @param request
	 * @param id
	 *            预算id 可能是费用，也可能是收入
	 * @return
	 */
	@RequestMapping(value = "goMain")
	public ModelAndView goMain(HttpServletRequest request, String id, String type,String clickFunctionId) {
		// Only the type fee uses the fee client; any other type value is looked up as an income
		// budget. Either way the id must name an existing record, because getBudgetCode is called
		// on the result directly.
		if(StringUtil.equals("fee", type)){
			TtFeeBudgetEntity fee = ttFeeBudgetFeign.getEntity(id, "").getObj();
			request.setAttribute("budgetCode", fee.getBudgetCode());
		}else{
			TtIncomeBudgetEntity income = ttIncomeBudgetFeign.getEntity(id, "").getObj();
			request.setAttribute("budgetCode", income.getBudgetCode());
		}
		request.setAttribute("clickFunctionId", clickFunctionId);
		return new ModelAndView("com/biz/eisp/budget/used/budgetUsedMain");
	}
	
}
