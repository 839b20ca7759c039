/*
 * Opens the fiscal-period configuration pages. goMain registers the import/export function URLs
 * before showing the list. goSaveOrUpdate shows the same form for creating and editing: with an
 * id, it first loads the existing record through the Feign client and hands it to the page as
 * "vo".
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

/**
 * @Title: Controller
 * @Description: 账期设置
 */
@Controller
@RequestMapping("/ttFiscalConfigController")
public class TtFiscalConfigController {
	/**
	 * This remote client is used only to load one record for the edit form.
	 */
	@Autowired
	private TtFiscalConfigFeign ttFiscalConfigFeign;

	/**
	 * 列表页面跳转
	 *
	 * @return
	 */
	@RequestMapping(value = "goMain")
	public ModelAndView goMain(HttpServletRequest request) {
		//功能权限，导入导出url设置
		ImportFunUrl.importFunUrlAndIsDisplay(ImportFunUrl.importUrlEnum.FISCALCONFIG, request);
		return new ModelAndView("com/biz/eisp/budget/config/fiscalMain");
	}

	/**
	 * 编辑页面跳转
	 *
	 * @return
	 */
	@RequestMapping(value = "goSaveOrUpdate")
	public ModelAndView goSaveOrUpdate(HttpServletRequest request, String id, String clickFunctionId) {
		// clickFunctionId is forwarded in both create and edit mode so the form knows which
		// function opened it.
		request.setAttribute("clickFunctionId", clickFunctionId);
		// An empty id means create mode. No "vo" attribute is set, so the form starts blank.
		if (StringUtil.isNotEmpty(id)) {   //编辑
			AjaxJson<TtFiscalConfigEntity> ajaxJson = ttFiscalConfigFeign.getEntity(id);
			// The record is unwrapped from the AjaxJson response before being handed to the page.
			TtFiscalConfigEntity vo = ajaxJson.getObj();
			request.setAttribute("vo", vo);
		}
		return new ModelAndView("com/biz/eisp/budget/config/fiscalForm");
	}
}
