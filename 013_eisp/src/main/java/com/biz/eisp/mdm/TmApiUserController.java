/*
 * Opens the user selection list view and passes the check parameter on to it as a request
 * attribute.
 */
package com.biz.eisp.mdm;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 人员选择
 *
 */
@RequestMapping("/tmApiUserController")
@Controller
public class TmApiUserController {


	/**
	 * 跳转人员选择列表
	 *
	 * @param request
	 * @param check
	 * @return
	 */
	@RequestMapping("goUserListMain")
	public ModelAndView goCustomerListMain(HttpServletRequest request, String check){
		// check is passed on unchanged and is null when the request omits it.
		request.setAttribute("check", check);
		return new ModelAndView("com/biz/eisp/mdm/TmUserListMain");
	}


}
