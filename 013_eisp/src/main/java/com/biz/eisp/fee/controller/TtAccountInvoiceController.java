/*
 * Opens the account invoice forms. goSaveOrUpdate receives a TtAccountInvoiceEntity bound from the
 * request parameters. When that object carries an id, it is replaced by the stored record;
 * otherwise the bound object itself is shown on the form.
 */
package com.biz.eisp.fee.controller;

import com.biz.eisp.account.entity.TtAccountInvoiceEntity;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.pay.account.TtAccountInvoiceFeign;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/ttAccountInvoiceController")
public class TtAccountInvoiceController {

	@Autowired
	private TtAccountInvoiceFeign ttAccountInvoiceFeign;

	/**
	 * 编辑页面跳转
	 *
	 * @return
	 */
	@RequestMapping(value = "goSaveOrUpdate")
	public ModelAndView goSaveOrUpdate(HttpServletRequest request,
			TtAccountInvoiceEntity vo) {
		// A non-empty id means editing, so the stored record replaces whatever fields the request
		// bound.
		if(StringUtil.isNotEmpty(vo.getId())){
			vo = (TtAccountInvoiceEntity) ttAccountInvoiceFeign.getEntity(vo.getId()).getObj();
			request.setAttribute("vo", vo);
		}else{
			// In create mode, the request-bound object is returned as is, so any fields already
			// submitted pre-fill the form.
			request.setAttribute("vo", vo);
		}
		return new ModelAndView("com/biz/eisp/fee/account/accountInvoiceForm");
	}
	
	/**
	 * 修改页面跳转
	 *
	 * @return
	 */
	@RequestMapping(value = "goUpdate")
	public ModelAndView goUpdate(HttpServletRequest request) {
		// The update form receives no attributes from this handler.
		return new ModelAndView("com/biz/eisp/fee/account/accountInvoiceUpdateForm");
	}

}
