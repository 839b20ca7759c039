/*
 * Serves the screens and JSON calls for relations between positions and organisations, each
 * handler picked by a request parameter under /tmPositionOrgController. Page handlers put
 * attributes on the request and return a view path, while the @ResponseBody handlers return data
 * that Spring serialises. Grid, save, form loading and delete go to TmPositionOrgService, and the
 * organisation list goes to TmOrgService. The optional extension service only adds a JSP include
 * to the organisation page.
 */
package com.biz.eisp.mdm.positionorg.controller;

import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.page.EuPage;
import com.biz.eisp.base.core.web.BaseController;
import com.biz.eisp.mdm.org.service.TmOrgMainExtendService;
import com.biz.eisp.mdm.org.service.TmOrgService;
import com.biz.eisp.mdm.org.vo.TmOrgReqVo;
import com.biz.eisp.mdm.org.vo.TmOrgVo;
import com.biz.eisp.mdm.positionorg.service.TmPositionOrgService;
import com.biz.eisp.mdm.positionorg.vo.TmPositionOrgVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/tmPositionOrgController")
public class TmPositionOrgController extends BaseController{
	
	@Autowired
	private TmPositionOrgService tmPositionOrgService;
	@Autowired
	private TmOrgService tmOrgService;
	/**
	 * Optional bean: with no implementation in the context this stays null, which is why goOrgMain
	 * checks it before use.
	 */
	@Autowired(required = false)
	private TmOrgMainExtendService tmOrgMainExtendService;
	/**
	 * 业务经理职位关系管理首页
	 */
	@RequestMapping(params = "goTmPositionOrgList")
	public ModelAndView goIconList(HttpServletRequest req, HttpServletResponse response){
		// The form page gets the same table name from goSaveOrUpdateForm, so the list and form
		// views receive the same extendTableName value.
		req.setAttribute("extendTableName", Globals.TM_POSITION_ORG);
		return new ModelAndView("com/biz/eisp/mdm/tmPositionOrg/tmPositionOrgMain");
	}
	/**
	 * 业务经理职位关系管理datagrid
	 */
	@RequestMapping(params="findTmPositionOrgGrid")
	@ResponseBody
	public DataGrid findTmPositionOrgGrid(HttpServletRequest req,TmPositionOrgVo tmPositionOrgVo,HttpServletResponse response){
		// Builds paging from the request and keeps it in a local variable, so the grid result
		// and the total count come from the same page.
		EuPage page=new EuPage(req);
		List<TmPositionOrgVo> tmPositionOrgVos = tmPositionOrgService.findTmPositionOrGrid(tmPositionOrgVo,page);
		
		return new DataGrid(tmPositionOrgVos,page);
	}
	/**
	 * 新增or更新业务经理职位关系
	 */
	@RequestMapping(params="addOrUpdate")
	@ResponseBody
	public AjaxJson addOrUpdateTmPositionOrg(TmPositionOrgVo tmPositionOrgVo,HttpServletRequest req,HttpServletResponse response){
		// The service returns only a message text and success is never set here; conversion errors
		// arrive as exceptions rather than as a different message.
		String result = tmPositionOrgService.saveOrUpdateTmPositionOrg(tmPositionOrgVo);
		AjaxJson msg=new AjaxJson();
		msg.setMsg(result);
		return msg;
	}
	/**
	 * 修改or新增跳转至表单页面
	 */
	@RequestMapping(params="goSaveOrUpdateForm")
	public ModelAndView goSaveOrUpdateForm(TmPositionOrgVo tmPositionOrgVo, HttpServletRequest req,HttpServletResponse response){
		
		// An id marks an edit, and the stored record is loaded as "vo". With no id there is no
		// "vo" attribute, and with an id that has no stored row it is null.
		if (StringUtil.isNotEmpty(tmPositionOrgVo.getId())) {
			TmPositionOrgVo vo=tmPositionOrgService.getTmPositionOrgById(tmPositionOrgVo.getId());
			req.setAttribute("vo", vo);
		}
		// optype is passed through as given and is null when the request lacks it.
		String optype=req.getParameter("optype");
		req.setAttribute("optype",optype);
		req.setAttribute("extendTableName", Globals.TM_POSITION_ORG);
		return new ModelAndView("com/biz/eisp/mdm/tmPositionOrg/tmPositionOrgForm");
	}
	/**
	 * 删除业务经理职位关系
	 */
	@RequestMapping(params="delTmPositionOrg")
	@ResponseBody
	public AjaxJson delTmPositionOrg(String ids){
		// ids is a comma-separated list such as "a,b"; the service's result, including its success
		// flag, is returned unchanged.
		AjaxJson j = tmPositionOrgService.delTmPositionOrg(ids);
		return j;
	}
	
	
	/**
	 * 查询所有组织机构
	 */
	@RequestMapping(params = "findOrgList")
	@ResponseBody
	public List<TmOrgVo> findOrgList(HttpServletRequest request,TmOrgReqVo orgVo) {
		List<TmOrgVo> orgList=tmOrgService.findOrgMainList(orgVo);
		return orgList;
	}
	
	/**
	 * 跳转页面
	 */
	@RequestMapping(params = "goOrgMain")
	public ModelAndView goOrgMain(HttpServletRequest request) {
		// This page lists organisations, so it uses the org table name rather than
		// TM_POSITION_ORG.
		request.setAttribute("extendTableName", Globals.TABLE_ORG);
		// Without the extension bean the includeJSP attribute is simply not set.
		if(tmOrgMainExtendService != null){
			request.setAttribute("includeJSP", tmOrgMainExtendService.includeJsp());
		}
		return new ModelAndView("com/biz/eisp/mdm/tmPositionOrg/tmOrgMain");
	}
	
}
