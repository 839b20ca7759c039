/*
 * Serves the position-category relation screens under one path, picking the handler by which
 * request parameter is present: a list page, its paged grid data, an add or edit form page, save,
 * delete, and a position lookup page with its grid. Page methods put view attributes on the
 * request and return a JSP view name, while data methods return JSON built from the service
 * results. An optional extension service, when one is registered, supplies a JSP for both the list
 * and form pages to include.
 */
package com.biz.eisp.mdm.relation.controller;

import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.page.EuPage;
import com.biz.eisp.base.core.web.BaseController;
import com.biz.eisp.mdm.position.service.TmPositionService;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.mdm.relation.service.TmPositionCategoryRelationMainExtendService;
import com.biz.eisp.mdm.relation.service.TmPositionCategoryRelationService;
import com.biz.eisp.mdm.relation.vo.TmPositionCategoryRelationVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/tmPositionCategoryRelationController")
public class TmPositionCategoryRelationController extends BaseController {

	@Autowired
	private TmPositionCategoryRelationService tmPositionCategoryRelationService;
	
	@Autowired
	private TmPositionService tmPositionService;
	
	/**
	 * required=false leaves this null when no implementing bean exists, which is why each use
	 * below is guarded.
	 */
	@Autowired(required=false) 						//拓展类需要实现该接口 
	private TmPositionCategoryRelationMainExtendService tmPositionCategoryRelationMainExtendService;

	@RequestMapping(params = "goPositionCategoryRelationList")
	public ModelAndView goPositionCategoryRelationList(HttpServletRequest request,HttpServletResponse response){
		request.setAttribute("extendTableName", Globals.TABLE_POSITON_CATEGORY_RELATION);
		if(tmPositionCategoryRelationMainExtendService != null){
			request.setAttribute("includeJSP", tmPositionCategoryRelationMainExtendService.includeJsp());
		}
		return new ModelAndView("com/biz/eisp/mdm/tmRelation/tmPositionCategoryRelationMain");
	}
	
	@RequestMapping(params = "findPositionCategoryRelationMainGrid")
	@ResponseBody
	public DataGrid findPositionCategoryRelationMainGrid(HttpServletRequest req,TmPositionCategoryRelationVo tmPositionCategoryRelationVo,HttpServletResponse response){
		// The page is built from request paging parameters and held in a local variable,
		// which the service fills before DataGrid reads it.
		EuPage page = new EuPage(req);
		List<TmPositionCategoryRelationVo> icons = tmPositionCategoryRelationService.findTmPositionCategoryRelationMainGrid(tmPositionCategoryRelationVo,page);
		return new DataGrid(icons,page);
	}
	
	/**
	 * 添加或修改岗位品项关系
	 */
	@RequestMapping(params = "addOrUpdate")
	@ResponseBody
	public AjaxJson addOrUpdateIcon(TmPositionCategoryRelationVo tmPositionCategoryRelationVo,HttpServletRequest req,HttpServletResponse response){
		// Add and update share this one handler; the string the service returns becomes the
		// message of the JSON reply.
		String result = tmPositionCategoryRelationService.saveOrUpdate(tmPositionCategoryRelationVo);
		AjaxJson msg = new AjaxJson();
		msg.setMsg(result);
		return msg;
	}
	
	@RequestMapping(params = "goSaveOrUpdateForm")
	public ModelAndView goSaveOrUpdateForm(TmPositionCategoryRelationVo ic,HttpServletRequest request,HttpServletResponse response){
		// Only a non-empty id loads the stored relation into the vo attribute; with no id the form
		// gets no vo. The optype parameter is copied to the request as sent, without checks.
		if(StringUtil.isNotEmpty(ic.getId())){
			TmPositionCategoryRelationVo vo = tmPositionCategoryRelationService.getTmPositionCategoryRelationById(ic.getId());
			request.setAttribute("vo", vo);
		}
		String optype = request.getParameter("optype");
		request.setAttribute("optype", optype);
		request.setAttribute("extendTableName", Globals.TABLE_POSITON_CATEGORY_RELATION);
		if(tmPositionCategoryRelationMainExtendService != null){
			request.setAttribute("includeJsp", tmPositionCategoryRelationMainExtendService.includeJsp());
		}
		return new ModelAndView("com/biz/eisp/mdm/tmRelation/tmPositionCategoryRelationForm");
	}
	
	/**
	 * 删除岗位品项关系
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "delPositionCategoryRelation")
	@ResponseBody
	public AjaxJson delPositionCategoryRelation(String ids){
		// The raw ids string goes to the service as received; the service builds the whole JSON
		// reply, including its message.
		AjaxJson j = tmPositionCategoryRelationService.delTmPositionCategoryRelation(ids);
		return j;
	}
	/*
	 * 岗位信息查询
	 */
	@RequestMapping(params = "goTmPositionMain")
	public ModelAndView goTmProductInfoMain(HttpServletRequest request) {
		// Opens the shared position lookup page; the other relation controllers return this same
		// view name.
		return new ModelAndView("com/biz/eisp/mdm/tmRelation/tmPositionMain");
	}

	@RequestMapping(params = "findTmPositionList")
	@ResponseBody
	public DataGrid findTmPositionList(HttpServletRequest request, TmPositionVo tmPositionVo) {
		// Position rows are read through the position service, not the relation service, with
		// paging taken from this request.
		EuPage page = new EuPage(request);
		List<TmPositionVo> icons = tmPositionService.findTmPositionList(tmPositionVo,page,"");
		return new DataGrid(icons,page);
	}

	
}
