/*
 * Opens the account list page and the account form. goSaveOrUpdate resolves an id to its account
 * code through TtAccountFeign. It forwards the raw id, that code and the "load" parameter, so the
 * form can load its own data.
 */
package com.biz.eisp.fee.controller;

import com.biz.eisp.account.entity.TtAccountDetailEntity;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.pay.account.TtAccountFeign;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/ttAccountController")
public class TtAccountController {

	@Autowired
	private TtAccountFeign ttAccountDetailFeign;

	/**
	 * 列表页面跳转
	 *
	 * @return
	 */
	@RequestMapping(value = "goMain")
	public ModelAndView goMain(HttpServletRequest request) {
		return new ModelAndView("com/biz/eisp/fee/account/accountMain");
	}

	/**
	 * 编辑页面跳转
	 *
	 * @return
	 */
	@RequestMapping(value = "goSaveOrUpdate")
	public ModelAndView goSaveOrUpdate(HttpServletRequest request,
			String id) {
		// The id is forwarded even when empty, so the form receives it in both create and edit
		// mode.
		request.setAttribute("id", id);
		if(StringUtil.isNotEmpty(id)){
			// The lookup uses the id alone, passing null for the account code. Only the account
			// code is forwarded; the entity itself is not.
			TtAccountDetailEntity vo = (TtAccountDetailEntity) ttAccountDetailFeign.getEntityByIdOrAccountCode(id, null).getObj();
			request.setAttribute("accountCode", vo.getAccountCode());
		}
		// The "load" request parameter is copied into the attributes unchanged, or as null when
		// absent.
		request.setAttribute("load", request.getParameter("load"));
		return new ModelAndView("com/biz/eisp/fee/account/accountMainForm");
	}
}
