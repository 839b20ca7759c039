/*
 * Serves the position-ware relation screens under one path, each handler selected by a request
 * parameter: list page, paged grid JSON, add or edit form, save, delete, the position lookup page
 * with its grid, and Excel export. The grid and the export go through one service query with the
 * same filter object. Each page handler only sets request attributes and names a JSP view.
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
import com.biz.eisp.mdm.relation.service.TmWarePositionService;
import com.biz.eisp.mdm.relation.vo.TmWarePositionVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/tmWarePositionController")
public class TmWarePositionController extends BaseController {

	@Autowired
	private TmWarePositionService tmWarePositionService;

	@Autowired
	private TmPositionService tmPositionService;

	@RequestMapping(params = "goWarePositionList")
	public ModelAndView goWarePositionList(HttpServletRequest request, HttpServletResponse response) {
		// The same table constant is set under extendTableName on the list page and again on the
		// form page.
		request.setAttribute("extendTableName", Globals.TM_WARE_POSITION);
		return new ModelAndView("com/biz/eisp/mdm/tmRelation/tmWarePositionMain");
	}

	@RequestMapping(params = "findWarePositionMainGrid")
	@ResponseBody
	public DataGrid findWarePositionMainGrid(HttpServletRequest req,TmWarePositionVo tmWarePositionVo,HttpServletResponse response) {
		// A local page is built from the request and filled by the service before
		// DataGrid reads it.
		EuPage page = new EuPage(req);
		List<TmWarePositionVo> icons = tmWarePositionService.findTmWarePositionMainGrid(tmWarePositionVo,page);
		return new DataGrid(icons, page);
	}
	
	

	/**
	 * 添加或修改职位与商品关系
	 */
	@RequestMapping(params = "addOrUpdate")
	@ResponseBody
	public AjaxJson addOrUpdateIcon(TmWarePositionVo tmWarePositionVo,HttpServletRequest req,HttpServletResponse response){
		// Add and update share this handler; the returned string is wrapped as the JSON reply
		// message.
		String result = tmWarePositionService.saveOrUpdate(tmWarePositionVo);
		AjaxJson msg = new AjaxJson();
		msg.setMsg(result);
		return msg;
	}
	
	@RequestMapping(params = "goSaveOrUpdateForm")
	public ModelAndView goSaveOrUpdateForm(TmWarePositionVo ic,HttpServletRequest request,HttpServletResponse response){
		// Only with a non-empty id is the stored relation fetched into vo; the optype parameter is
		// forwarded to the view as sent.
		if(StringUtil.isNotEmpty(ic.getId())){
			TmWarePositionVo vo = tmWarePositionService.getTmWarePositionById(ic.getId());
			request.setAttribute("vo", vo);
		}
		String optype = request.getParameter("optype");
		request.setAttribute("optype", optype);
		request.setAttribute("extendTableName", Globals.TM_WARE_POSITION);
		return new ModelAndView("com/biz/eisp/mdm/tmRelation/tmWarePositionForm");
	}
	
	/**
	 * 删除职位与商品关系
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "delWarePosition")
	@ResponseBody
	public AjaxJson delWarePosition(String ids){
		// The ids string reaches the service untouched, and its JSON reply is passed straight
		// back.
		AjaxJson j = tmWarePositionService.delTmWarePosition(ids);
		return j;
	}

//	 === 岗位信息查询 start======
	@RequestMapping(params = "goTmPositionMain")
	public ModelAndView goTmProductInfoMain(HttpServletRequest request) {
		// Returns the same lookup view as the other relation controllers' position pages.
		return new ModelAndView("com/biz/eisp/mdm/tmRelation/tmPositionMain");
	}

	@RequestMapping(params = "findTmPositionList")
	@ResponseBody
	public DataGrid findTmPositionList(HttpServletRequest request, TmPositionVo tmPositionVo) {
		EuPage page = new EuPage(request);
		// Position rows are fetched by the position service, paged from this request.
		List<TmPositionVo> icons = tmPositionService.findTmPositionList(tmPositionVo,page,"");
		return new DataGrid(icons,page);
	}
//	 === 岗位信息查询  end======
	
	/**
	 * 导出
	 * @param tmWarePositionVo
	 * @param request
	 * @param response
	 */
	@RequestMapping(params = "exportXls")
	public void exportXls(TmWarePositionVo tmWarePositionVo,HttpServletRequest request,HttpServletResponse response){
		// Paging for the export is read from the request the same way the grid does it, so the
		// export query runs with whatever page parameters the request carries.
		EuPage page = new EuPage(request);
		List<TmWarePositionVo> icons = tmWarePositionService
				.findTmWarePositionMainGrid(tmWarePositionVo, page);
		// The rows go to the inherited export helper together with the vo class and a title
		// string.
		doExportXls(response, request, icons, TmWarePositionVo.class, "职位与商品列表");
	}
	
}
