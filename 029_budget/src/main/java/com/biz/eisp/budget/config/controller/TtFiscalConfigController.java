/*
 * Serves the fiscal configuration list and its create/edit form. Both handlers store
 * clickFunctionId on the request. goMain also calls ImportFunUrl with FISCALCONFIG, and
 * goSaveOrUpdate fetches an existing record through TtFiscalConfigFeign when an id is given and
 * exposes it as "vo".
 */
package com.biz.eisp.budget.config.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.budget.config.TtFiscalConfigFeign;
import com.biz.eisp.budget.config.entity.TtFiscalConfigEntity;
import com.biz.eisp.importFun.ImportFunUrl;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/ttFiscalConfigController")
public class TtFiscalConfigController {
	
	@Autowired
	private TtFiscalConfigFeign ttFiscalConfigFeign;
	
	/**
	 * 主菜单首页
	 * 
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "goMain")
	public ModelAndView goMain(HttpServletRequest request,String clickFunctionId) {
		// The list page receives clickFunctionId as well as the form, and it is set before
		// ImportFunUrl runs on the same request.
		request.setAttribute("clickFunctionId", clickFunctionId);

		ImportFunUrl.importFunUrlAndIsDisplay(ImportFunUrl.importUrlEnum.FISCALCONFIG, request);
		
		return new ModelAndView("com/biz/eisp/budget/config/fiscalMain");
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
		// An empty or null id skips the lookup, so fiscalForm opens without "vo", as for a new
		// record; a non-empty id loads the stored configuration.
		if (StringUtil.isNotEmpty(id)) {
			AjaxJson<TtFiscalConfigEntity> ajaxJson = ttFiscalConfigFeign.getEntity(id);
			TtFiscalConfigEntity entity = ajaxJson.getObj();
			request.setAttribute("vo",entity);
		}
		return new ModelAndView("com/biz/eisp/budget/config/fiscalForm");
	}
}
