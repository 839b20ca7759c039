/*
 * A Spring MVC controller under /tmAddressController that picks its handler from the name of a
 * request parameter. Two handlers render views: the main page passes the incoming customerId on as
 * a request attribute, and the form page either loads an existing address by id or starts a blank
 * one tied to that customerId. The other handlers delegate saving, paged listing and deleting to
 * TmAddressService. Save and delete catch any exception and report it in the AjaxJson reply, so
 * the caller reads the outcome from that reply rather than from an HTTP error.
 */
package com.biz.eisp.mdm.customer.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.core.page.EuPage;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.web.BaseController;
import com.biz.eisp.mdm.customer.service.TmAddressService;
import com.biz.eisp.mdm.customer.vo.TmAddressVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/tmAddressController")
public class TmAddressController extends BaseController{
	
	@Autowired
	private TmAddressService tmAddressService;
	
	/***
	 * 跳转详情列表页面
	 * @param request
	 * @return
	 */
	@RequestMapping(params="goTmAddressMain")
	public ModelAndView goTmAddressMain(HttpServletRequest request) {
		// Read raw from the request and may be null; it is stored unchanged so the view can pass
		// it on to later calls.
		String customerId = request.getParameter("customerId");
		request.setAttribute("customerId", customerId);
		return new ModelAndView("com/biz/eisp/mdm/tmCustomer/tmAddress/tmAddressMain");
	}
	
	/***
	 * 跳转添加或修改页面
	 * @param tmAddressVo
	 * @param request
	 * @param response
	 * @return
	 */
	@RequestMapping(params="goTmAddressForm")
	public ModelAndView goTdRouteForm(TmAddressVo tmAddressVo,HttpServletRequest request,HttpServletResponse response) {
		TmAddressVo vo = new TmAddressVo();
		// A null, empty or whitespace-only id counts as a new record, so no lookup is made.
		if(StringUtils.isNotBlank(tmAddressVo.getId())){
			// The service's result replaces the blank object entirely, and whatever it returns
			// goes to the view.
			vo = tmAddressService.getTmAddressVoById(tmAddressVo.getId());
		}else{
			// The customerId is used only for new records; an existing record keeps the customer
			// it was loaded with.
			String customerId = request.getParameter("customerId");
			vo.setCustomerId(customerId);
		}
		request.setAttribute("vo", vo);
		return new ModelAndView("com/biz/eisp/mdm/tmCustomer/tmAddress/tmAddressForm");
	}
	
	/***
	 * 保存 或新增
	 * @param tmAddressVo
	 * @param request
	 * @param response
	 * @return
	 */
	@RequestMapping(params="saveTmAddressForm")
	@ResponseBody
	public AjaxJson saveTmAddressForm(TmAddressVo tmAddressVo,HttpServletRequest request,HttpServletResponse response) {
		AjaxJson j = new AjaxJson();
		// Any exception from the service is caught here and its message is appended to the failure
		// text.
		try {
			tmAddressService.saveTmAddressForm(tmAddressVo);
			j.setMsg("操作成功");
			j.setSuccess(true);
		} catch (Exception e) {
			j.setSuccess(false);
			j.setMsg("更新失败："+e.getMessage());
		}
		return j;
	}
	
	/***
	 * 查询地址信息list
	 * @param tmAddressVo
	 * @param request
	 * @param response
	 */
	@RequestMapping(params="findTmAddressList")
	public void findTmAddressList(TmAddressVo tmAddressVo,HttpServletRequest request,HttpServletResponse response){
		// The same page object goes to the service query and to datagridReturn, so the reply can
		// carry paging data along with the rows.
		Page page = new EuPage(request);
		List<TmAddressVo> tmUserVoList = tmAddressService.findTmAddressList(tmAddressVo, page);
		datagridReturn(response, tmUserVoList, page);
	}
	
	/***
	 * 删除
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "deleteTmAddress")
	@ResponseBody
	public AjaxJson deleteTmAddress(String ids) {
		// On the success path nothing is set on j, so the reply carries whatever AjaxJson holds by
		// default and, unlike save, has no message.
		AjaxJson j = new AjaxJson();
		try {
			// The ids string is passed on exactly as received.
			tmAddressService.deleteTmAddress(ids);
		} catch (Exception e) {
			j.setMsg("删除失败"+e.getMessage());
			j.setSuccess(false);
		}
		return j;
	}
}
