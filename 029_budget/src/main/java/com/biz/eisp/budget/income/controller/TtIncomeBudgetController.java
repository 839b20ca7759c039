/*
 * Serves the income budget pages: the main list, registered under the INCOMEBUDGET import key, and
 * a create/edit form whose record is loaded through the income budget Feign client when an id is
 * given.
 */
package com.biz.eisp.budget.income.controller;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.budget.income.TtIncomeBudgetFeign;
import com.biz.eisp.budget.income.entity.TtIncomeBudgetEntity;
import com.biz.eisp.importFun.ImportFunUrl;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/ttIncomeBudgetController")
public class TtIncomeBudgetController {
	@Autowired
	private TtIncomeBudgetFeign ttIncomeBudgetFeign;

	@RequestMapping(value = "goMain")
	public ModelAndView goMain(HttpServletRequest request) {
		ImportFunUrl.importFunUrlAndIsDisplay(ImportFunUrl.importUrlEnum.INCOMEBUDGET, request);
		return new ModelAndView("com/biz/eisp/budget/income/incomeBudgetMain");
	}
	
	@RequestMapping(value = "goSaveOrUpdate")
	public ModelAndView goSaveOrUpdate(HttpServletRequest request,String id,String clickFunctionId) {
		request.setAttribute("clickFunctionId", clickFunctionId);
		// Only a non-empty id loads the entity as vo; unlike the fee form, no updateFlag is set,
		// so when creating, the page gets clickFunctionId alone.
		if(StringUtil.isNotEmpty(id)){
			TtIncomeBudgetEntity ttIncomeBudgetEntity=ttIncomeBudgetFeign.getEntity(id, "").getObj();//修改
			request.setAttribute("vo", ttIncomeBudgetEntity);
		}
		return new ModelAndView("com/biz/eisp/budget/income/incomeBudgetForm");
	}
	
}
