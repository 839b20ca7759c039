/*
 * Spring MVC endpoints for position-to-customer-org records, all under one path and chosen by
 * which request parameter is present. Two handlers return view pages (the list and the add/edit
 * form) and set request attributes for those views to read. The grid, save and delete handlers
 * return JSON bodies and hand their work straight to the service. The form handler loads a record
 * only when an id is supplied, so one form serves both adding and editing.
 */
package com.biz.eisp.mdm.positioncustorg.controller;

import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.page.EuPage;
import com.biz.eisp.base.core.web.BaseController;
import com.biz.eisp.mdm.positioncustorg.service.TmPositionCustOrgService;
import com.biz.eisp.mdm.positioncustorg.vo.TmPositionCustOrgVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 岗位对应客户组织
 */
@Controller
@RequestMapping("/tmPositionCustOrgController")
public class TmPositionCustOrgController extends BaseController  {
	
	@Autowired
	private TmPositionCustOrgService tmPositionCustOrgService;
	/**
	 * 岗位对应客户组织的首页
	 * @param req
	 * @param response
	 * @return
	 */
	@RequestMapping(params = "goTmPositionCustOrgList")
	public ModelAndView goTmPositionCustOrgList(HttpServletRequest req, HttpServletResponse response) {
		// The view reads extendTableName; goSaveOrUpdateForm sets the same constant, so both pages
		// get the same value.
		req.setAttribute("extendTableName", Globals.TM_POSITION_CUST_ORG);
		return new ModelAndView("com/biz/eisp/mdm/tmPositionCustOrg/tmPositionCustOrgMain");
	}
	
		@RequestMapping(params = "findTmPositionCustOrgGrid")
		@ResponseBody
		public DataGrid findTmPositionCustOrgGrid(HttpServletRequest req, TmPositionCustOrgVo tmPositionCustOrgVo, HttpServletResponse response) {
			// Uses a local page, so the paging state belongs to this request rather than the
			// shared controller instance.
			EuPage page = new EuPage(req);
			// The same page object goes to the query and to the DataGrid, so whatever the query
			// records on it is returned along with the rows.
			List<TmPositionCustOrgVo> tmPositionCustOrgVos = tmPositionCustOrgService.findTmPositionCustOrGrid(tmPositionCustOrgVo, page);
			return new DataGrid(tmPositionCustOrgVos,page);
		}
		/**
		 * 岗位对应客户组织数据的修改和添加
		 * @param tmPositionCustOrgVo
		 * @param req
		 * @param response
		 * @return
		 */
		@RequestMapping(params = "addOrUpdate")
		@ResponseBody
		public AjaxJson addOrUpdateTmPositionCustOrg(TmPositionCustOrgVo tmPositionCustOrgVo, HttpServletRequest req, HttpServletResponse response) {
			// The service returns fixed success text; a conversion or save failure ends in an
			// exception instead of reaching this message.
			String result = tmPositionCustOrgService.saveOrUpdateTmPositionCustOrg(tmPositionCustOrgVo);
			AjaxJson msg = new AjaxJson();
			msg.setMsg(result);
			return msg;
		}
		
		/**
		 * 岗位对应客户组织跳转页面
		 * @param tmPositionCustOrgVo
		 * @param req
		 * @param response
		 * @return
		 */
		@RequestMapping(params = "goSaveOrUpdateForm")
		public ModelAndView goSaveOrUpdateForm(TmPositionCustOrgVo tmPositionCustOrgVo, HttpServletRequest req, HttpServletResponse response) {
			// A missing or empty id means add: no vo attribute is set and the form opens blank.
			if(StringUtil.isNotEmpty(tmPositionCustOrgVo.getId())){
				TmPositionCustOrgVo vo = tmPositionCustOrgService.getTmPositionCustOrgById(tmPositionCustOrgVo.getId());
				req.setAttribute("vo", vo);
			}
			// optype is passed through unchanged; if the parameter is absent, the attribute is
			// null.
			String optype = req.getParameter("optype");
			req.setAttribute("optype", optype);
			req.setAttribute("extendTableName", Globals.TM_POSITION_CUST_ORG);
			return new ModelAndView("com/biz/eisp/mdm/tmPositionCustOrg/tmPositionCustOrgForm");
		}
		
		/**
		 * 岗位对应客户组织数据的删除
		 * @param ids
		 * @return
		 */
		@RequestMapping(params = "delTmPositionCustOrg")
		@ResponseBody
		public AjaxJson delTmPositionCustOrg(String ids){
			 // ids is a comma-separated list, and the service's AjaxJson, holding both message and
			 // success flag, is returned as it is.
			 AjaxJson j = tmPositionCustOrgService.delTmPositionCustOrg(ids);
			return j;
		}
		
	

}
