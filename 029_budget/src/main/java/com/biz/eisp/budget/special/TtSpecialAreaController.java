/*
 * Serves the special area pages: a main list, a selection dialog and a create/edit form. Each
 * handler fills in defaults or request attributes for its JSP and returns the view; only the form
 * handler calls the special area Feign client.
 */
package com.biz.eisp.budget.special;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.budget.fee.entity.TtSpecialAreaEntity;
import com.biz.eisp.importFun.ImportFunUrl;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/ttSpecialAreaController")
public class TtSpecialAreaController {
	@Autowired
	private TtSpecialAreaFeign ttSpecialAreaFeign;

	@RequestMapping(value = "goMain")
	public ModelAndView goMain(HttpServletRequest request,String singleSelect) {
		// A null or empty singleSelect defaults to the string true; any other value passes through
		// unchanged.
		singleSelect = StringUtil.isEmpty(singleSelect) ? "true" : singleSelect;
		request.setAttribute("singleSelect", singleSelect);
		ImportFunUrl.importFunUrlAndIsDisplay(ImportFunUrl.importUrlEnum.SPECIALAREAMAIN, request);
		return new ModelAndView("com/biz/eisp/special/specialAreaMain");
	}

	/**
	 * Defaults are applied before the values are added to the view: enableStatus falls back to
	 * Globals.add and fitColumns to false, while type is passed through as given, even when null.
	 */
	@RequestMapping(value = "goSelectSpecialAreaMain")
	public ModelAndView goSelectSpecialAreaMain(String type, String enableStatus, String fitColumns) {
		//启用状态为空时取默认值
		ModelAndView mv = new ModelAndView("com/biz/eisp/special/selectSpecialAreaMain");
		if(StringUtil.isEmpty(enableStatus)){
			enableStatus = Globals.add;
		}
		if(StringUtil.isEmpty(fitColumns)){
			fitColumns = "false";
		}
		mv.addObject("enableStatus", enableStatus);
		mv.addObject("fitColumns", fitColumns);
		mv.addObject("type", type);
		return mv;
	}
	@RequestMapping(value = "goSaveOrUpdate")
	public ModelAndView goSaveOrUpdate(HttpServletRequest request,String id,String clickFunctionId) {
		request.setAttribute("clickFunctionId", clickFunctionId);
		// A non-empty id loads the area as vo and sets updateFlag to 1 for edit mode; otherwise
		// the form opens with only clickFunctionId.
		if(StringUtil.isNotEmpty(id)){
			TtSpecialAreaEntity ttSpecialAreaEntity=ttSpecialAreaFeign.getEntity(id, "").getObj();//修改
			request.setAttribute("vo", ttSpecialAreaEntity);
			request.setAttribute("updateFlag", "1");
		}
		return new ModelAndView("com/biz/eisp/special/specialAreaFrom");
	}
	
}
