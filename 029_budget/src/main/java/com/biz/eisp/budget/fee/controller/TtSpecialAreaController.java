/*
 * Spring MVC controller that returns the special-area page views and fills request or model
 * attributes for them to read. Only goSaveOrUpdate calls the Feign client, to load an existing
 * record when an id is given.
 */
package com.biz.eisp.budget.fee.controller;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.budget.fee.entity.TtSpecialAreaEntity;
import com.biz.eisp.budget.special.TtSpecialAreaFeign;
import com.biz.eisp.importFun.ImportFunUrl;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
* @ClassName: TtSpecialAreaController
* @Description: 专区控制器
*
*/
@Controller
@RequestMapping("/ttSpecialAreaController")
public class TtSpecialAreaController {
	
	
	/**
	 * Remote client used only by goSaveOrUpdate to load a record by id.
	 */
	@Autowired
	private TtSpecialAreaFeign ttSpecialAreaFeign;

	
	/**
	* @Description: 显示主页面
	* @param request
	* @param singleSelect 单/多选
	* @return ModelAndView 返回类型
	 */
	@RequestMapping("goMain")
	public ModelAndView goMain(HttpServletRequest request,String singleSelect) {
		//单/多选
		singleSelect = StringUtil.isEmpty(singleSelect)?"true":singleSelect;
		// A missing or empty parameter becomes "true", so the view always receives a value.
		request.setAttribute("singleSelect", singleSelect);
		ImportFunUrl.importFunUrlAndIsDisplay(ImportFunUrl.importUrlEnum.SPECIALAREAMAIN, request);
		return new ModelAndView("com/biz/eisp/budget/special/specialAreaMain");
	}

	/**
	* @Description: 弹出框选择专区页面
	* @param request
	* @param type 类型
	* @return ModelAndView 返回类型
	 */
	@RequestMapping("goSelectSpecialAreaMain")
	public ModelAndView goSelectSpecialAreaMain(HttpServletRequest request,String type) {
		ModelAndView modelAndView = new ModelAndView("com/biz/eisp/budget/special/selectSpecialAreaMain");
		modelAndView.addObject("enableStatus", Globals.add);
		// Passed through unchanged and may be null when the request omits it.
		modelAndView.addObject("type", type);
		return modelAndView;
	}
	
	/**
	 *	跳转到新增或者编辑修改页面
	 * @param request
	 * @param id
	 * @param clickFunctionId
	 * @return
	 */
	@RequestMapping("goSaveOrUpdate")
	public ModelAndView goSaveOrUpdate(HttpServletRequest request,String id,String clickFunctionId) {
		// Set whether or not an id is present, for both create and edit.
		request.setAttribute("clickFunctionId", clickFunctionId);
		if (StringUtil.isNotEmpty(id)) {
			// The second argument is an empty string, and getObj is cast directly, so a null
			// result gives a null vo.
			TtSpecialAreaEntity ttSpecialAreaEntity = (TtSpecialAreaEntity) ttSpecialAreaFeign.getEntity(id, "").getObj();
			request.setAttribute("vo", ttSpecialAreaEntity);
			// Set only when editing; in create mode the attribute is absent.
			request.setAttribute("updateFlag", "1");
		}
		// Create and edit share this view.
		return new ModelAndView("com/biz/eisp/budget/special/specialAreaFrom");
	}

}
