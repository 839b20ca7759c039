/*
 * Serves the budget subject list and its create/edit form. goMain calls ImportFunUrl with the
 * BUDGETSUBJECTS constant before naming the view. goSaveOrUpdate loads an existing subject through
 * TtBudgetSubjectsFeign only when an id is present.
 */
package com.biz.eisp.budget.config.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.budget.config.TtBudgetSubjectsFeign;
import com.biz.eisp.budget.config.entity.TtBudgetSubjectsEntity;
import com.biz.eisp.importFun.ImportFunUrl;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/ttBudgetSubjectsController")
public class TtBudgetSubjectsController {
	
	@Autowired
	private TtBudgetSubjectsFeign ttBudgetSubjectsFeign;
	
	/**
	 * 主菜单首页
	 * 
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "goMain")
	public ModelAndView goMain(HttpServletRequest request) {
		// This call runs before the view is returned and receives the current request, so anything
		// it records on the request is visible to budgetSubjectsMain.
		ImportFunUrl.importFunUrlAndIsDisplay(ImportFunUrl.importUrlEnum.BUDGETSUBJECTS, request);
		return new ModelAndView("com/biz/eisp/budget/config/budgetSubjectsMain");
	}
	
	/**
	 * 新增修改页面跳转
	 * 
	 * @param request
	 * @param clickFunctionId
	 * @return
	 */
	@RequestMapping(value = "goSaveOrUpdate")
	public ModelAndView goSaveOrUpdate(HttpServletRequest request, String id,String clickFunctionId) {
		request.setAttribute("clickFunctionId", clickFunctionId);
		// An empty or null id leaves "vo" unset, so the form opens for a new subject. A given id
		// fetches the stored subject for editing.
		if (StringUtil.isNotEmpty(id)) {
			AjaxJson<TtBudgetSubjectsEntity> ajaxJson = ttBudgetSubjectsFeign.getEntity(id);
			TtBudgetSubjectsEntity entity = ajaxJson.getObj();
			request.setAttribute("vo",entity);
		}
		return new ModelAndView("com/biz/eisp/budget/config/budgetSubjectsForm");
	}
}
