/*
 * Serves the organization screen: one request opens the main JSP view, and the other returns a
 * paged grid of organization rows. Under the controller path, the name of the request parameter
 * picks the handler. Bound form fields go through the service to the DAO as the filter.
 */
package com.biz.eisp.mdm.organization.controller;

import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.core.page.EuPage;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.web.BaseController;
import com.biz.eisp.mdm.organization.service.MdmOrganizationService;
import com.biz.eisp.mdm.organization.vo.MdmOrganizationVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/mdmOrganizationController")
public class MdmOrganizationController extends BaseController {
	@Autowired
	private MdmOrganizationService mdmOrganizationService;
	
	/**
	 * 跳转到主页面jsp
	 * @param request
	 * @return
	 */
	@RequestMapping(params="goMdmOrganizationMain")
	public ModelAndView goMdmOrganizationMain(HttpServletRequest request){
		return new ModelAndView("com/biz/eisp/mdm/organization/mdmOrganizationMain");
	}
	
	/**
	 * 查询表格
	 * @param mdmOrganizationVo
	 * @param request
	 * @return
	 */
	@RequestMapping(params="findMdmOrganizationList")
	@ResponseBody
	public DataGrid findMdmOrganizationList(MdmOrganizationVo mdmOrganizationVo, HttpServletRequest request){
		// Paging values come from the request here, and the same object goes to the query and then
		// to the grid, so the rows and the paging in the response agree.
		Page page = new EuPage(request);
		List<MdmOrganizationVo> list = mdmOrganizationService.findMdmOrganizationList(mdmOrganizationVo, page);
		return new DataGrid(list,page);
	}
}
