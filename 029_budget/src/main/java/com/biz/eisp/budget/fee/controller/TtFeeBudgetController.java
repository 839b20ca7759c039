/*
 * Serves the JSP pages for fee budget allocation: a main list, a create/edit form, pages for
 * changing or transferring an allocation's amount, and a page that binds special areas to
 * allocations. Each handler only fills request attributes and names a view. The handlers that take
 * an id fetch the allocation through the fee budget Feign client and hand it to the page as vo.
 */
package com.biz.eisp.budget.fee.controller;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.budget.fee.TtFeeBudgetFeign;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.importFun.ImportFunUrl;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/ttFeeBudgetController")
public class TtFeeBudgetController {
	/**
	 * Remote client used by every handler that takes an id; each call passes an empty string as
	 * its second argument and unwraps the result with getObj.
	 */
	@Autowired
	private TtFeeBudgetFeign ttFeeBudgetFeign;

	/*
	 * 预算费用分配主页面
	 */
	@RequestMapping(value = "goMain")
	public ModelAndView goMain(HttpServletRequest request) {
		ImportFunUrl.importFunUrlAndIsDisplay(ImportFunUrl.importUrlEnum.FEEBUDGET, request);
		return new ModelAndView("com/biz/eisp/budget/fee/feeBudgetMain");
	}
	
	/*
	 * 预算费用分配编辑页面
	 */
	@RequestMapping(value = "goSaveOrUpdate")
	public ModelAndView goSaveOrUpdate(HttpServletRequest request,String id,String clickFunctionId) {
		request.setAttribute("clickFunctionId", clickFunctionId);
		// With an id the form opens in edit mode, with the loaded entity as vo and updateFlag set
		// to 1; with a null or empty id neither attribute is set, so the form opens blank for a
		// new record.
		if(StringUtil.isNotEmpty(id)){
			TtFeeBudgetEntity ttFeeBudgetEntity=ttFeeBudgetFeign.getEntity(id, "").getObj();//修改
			request.setAttribute("vo", ttFeeBudgetEntity);
			request.setAttribute("updateFlag", "1");
		}
		return new ModelAndView("com/biz/eisp/budget/fee/feeBudgetForm");
	}

	
	/*
	 * 预算费用分配修改金额
	 */
	@RequestMapping(value = "goUpdateAmount")
	public ModelAndView goUpdateAmount(HttpServletRequest request,String id) {
		// Unlike goSaveOrUpdate, this sets no updateFlag or clickFunctionId; without an id the
		// page gets no vo.
		if(StringUtil.isNotEmpty(id)){
			TtFeeBudgetEntity ttFeeBudgetEntity=ttFeeBudgetFeign.getEntity(id, "").getObj();//修改
			request.setAttribute("vo", ttFeeBudgetEntity);
		}
		return new ModelAndView("com/biz/eisp/budget/fee/feeBudgetUpdateAmount");
	}

	/*
	 *	预算费用分配转入金额 
	 */
	@RequestMapping(value = "goAdjustAmount")
	public ModelAndView goAdjustAmount(HttpServletRequest request,String id) {
		if(StringUtil.isNotEmpty(id)){
			TtFeeBudgetEntity ttFeeBudgetEntity=ttFeeBudgetFeign.getEntity(id, "").getObj();//修改
			request.setAttribute("vo", ttFeeBudgetEntity);
		}
		return new ModelAndView("com/biz/eisp/budget/fee/feeBudgetAdjustAmount");
	}
	
	/**
	 * 特殊区域与预算费用分配绑定查询
	 * 
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "goFeeBudgetBindSpecialAreaMain")
	public ModelAndView goFeeBudgetBindSpecialAreaMain(HttpServletRequest request) {
		// Reads clickFunctionId straight from the request parameter instead of binding it as a
		// method argument.
		request.setAttribute("clickFunctionId", request.getParameter("clickFunctionId"));
		return new ModelAndView("com/biz/eisp/budget/fee/feeBudgetBindSpecialAreaMain");
	}
}
