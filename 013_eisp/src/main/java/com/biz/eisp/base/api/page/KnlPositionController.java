/*
 * Serves the position management main page: the handler takes no parameters and returns the
 * positionMain view without adding any model data.
 */
package com.biz.eisp.base.api.page;

import com.biz.eisp.api.feign.MdmApiFeign;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/** 
 * @ClassName KnlPositionController 
 * @Description 职位基础管理-页面 后台controller
 */
@Controller
@RequestMapping("/knlPositionController")
public class KnlPositionController {

	@Autowired
	private MdmApiFeign mdmApiFeign;

	@RequestMapping("goKnlPositionMain")
	public ModelAndView goKnlPositionMain() {
		return new ModelAndView("com/biz/eisp/api/mdm/positionMain");
	}
}
