/*
 * Opens the terminal selection view, copying customer, budget, selection and status values from
 * the request into attributes for it.
 */
package com.biz.eisp.mdm;

import com.biz.eisp.base.common.util.StringUtil;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/tmApiTerminalController")
@Controller
public class TmApiTerminalController {



	@RequestMapping("goTerminalListMain")
	public ModelAndView goCustomerListMain(HttpServletRequest request, String customerCode, String custList){
        request.setAttribute("customerCode",customerCode);
		request.setAttribute("budgetCode", request.getParameter("budgetCode"));
		// singleSelect defaults to true and is stored as a Boolean, not a string.
		// Boolean.parseBoolean turns "TRUE" into true, and any value other than a case-insensitive
		// "true", such as "yes", into false.
		boolean singleSelect = true;
		String singleSelectStr = request.getParameter("singleSelect");
		if(StringUtil.isNotEmpty(singleSelectStr)){
			singleSelect = Boolean.parseBoolean(singleSelectStr);
		}
		request.setAttribute("singleSelect", singleSelect);
        request.setAttribute("custList", custList);
		// enableStatus is set only when it is given, so otherwise the view sees no attribute at
		// all rather than an empty one.
		if(StringUtil.isNotEmpty(request.getParameter("enableStatus"))) {
			request.setAttribute("enableStatus",request.getParameter("enableStatus"));
		}

		return new ModelAndView("com/biz/eisp/mdm/TmTerminalListMain");
	}
}
