/*
 * Opens the budget usage detail page for either a fee budget or an income budget. The type
 * parameter selects which Feign client resolves the id. Only the resulting budget code is passed
 * on to the page, under the same attribute name in both cases.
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

/**
 * 预算使用明细
 *
 */
@Controller
@RequestMapping("/ttBudgutDetailController")
public class TtBudgutDetailController {

	/**
	 * This client is used when type is "fee".
	 */
	@Autowired
	private TtFeeBudgetFeign ttFeeBudgetFeign;
	/**
	 * This client is used for every other type value.
	 */
	@Autowired
	private TtIncomeBudgetFeign ttIncomeBudgetFeign;
	/**
	 * 列表页面跳转
	 *
	 * @return
	 */
	@RequestMapping(value = "goMain")
	public ModelAndView goMain(HttpServletRequest request,String id,String type) {
		//费用预算
		if (StringUtil.equals("fee", type)) {
			// Only the exact value "fee" selects this branch. Any other type falls through to the
			// income lookup below.
			TtFeeBudgetEntity fee = (TtFeeBudgetEntity) ttFeeBudgetFeign.getEntity(id, "").getObj();
			request.setAttribute("budgetCode", fee.getBudgetCode());
		}else {
			//收入预算
			TtIncomeBudgetEntity income = (TtIncomeBudgetEntity) ttIncomeBudgetFeign.getEntity(id, "").getObj();
			// Both branches write "budgetCode", so budgetUsedMain works the same regardless of
			// budget kind.
			request.setAttribute("budgetCode", income.getBudgetCode());
		}
		return new ModelAndView("com/biz/eisp/budget/used/budgetUsedMain");
	}

}
