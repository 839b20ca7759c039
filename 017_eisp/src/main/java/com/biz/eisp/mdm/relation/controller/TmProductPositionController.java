/*
 * Serves the position-product relation screens under one path, each handler chosen by a request
 * parameter: list page, paged grid JSON, form page, save, delete, a position lookup page with its
 * grid, and an Excel export. Grid and export both call the same service query, so an export takes
 * the same filter fields as the grid. Unlike the category relation controller, there is no
 * optional extension service here.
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
import com.biz.eisp.mdm.relation.service.TmProductPositionService;
import com.biz.eisp.mdm.relation.vo.TmProductPositionVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/tmProductPositionController")
public class TmProductPositionController extends BaseController {

	@Autowired
	private TmProductPositionService tmProductPositionService;

	@Autowired
	private TmPositionService tmPositionService;

	@RequestMapping(params = "goProductPositionList")
	public ModelAndView goProductPositionList(HttpServletRequest request, HttpServletResponse response) {
		// The list page and the form page both get the same table constant under extendTableName.
		request.setAttribute("extendTableName", Globals.TM_PRODUCT_POSITION);
		return new ModelAndView("com/biz/eisp/mdm/tmRelation/tmProductPositionMain");
	}

	@RequestMapping(params = "findProductPositionMainGrid")
	@ResponseBody
	public DataGrid findProductPositionMainGrid(HttpServletRequest req,
			TmProductPositionVo tmProductPositionVo,
			HttpServletResponse response) {
		// Paging parameters come from the request and are held in a page local to this request,
		// which the service fills alongside the rows.
		EuPage page = new EuPage(req);
		List<TmProductPositionVo> icons = tmProductPositionService
				.findTmProductPositionMainGrid(tmProductPositionVo, page);
		return new DataGrid(icons, page);
	}
	
	

	/**
	 * 添加或修改职位与物料关系
	 */
	@RequestMapping(params = "addOrUpdate")
	@ResponseBody
	public AjaxJson addOrUpdateIcon(TmProductPositionVo tmProductPositionVo,HttpServletRequest req,HttpServletResponse response){
		// One handler serves add and update; the string the service returns becomes the reply
		// message.
		String result = tmProductPositionService.saveOrUpdate(tmProductPositionVo);
		AjaxJson msg = new AjaxJson();
		msg.setMsg(result);
		return msg;
	}
	
	@RequestMapping(params = "goSaveOrUpdateForm")
	public ModelAndView goSaveOrUpdateForm(TmProductPositionVo ic,HttpServletRequest request,HttpServletResponse response){
		// The stored relation is loaded into vo only for a non-empty id; optype is copied from the
		// raw request parameter without checks.
		if(StringUtil.isNotEmpty(ic.getId())){
			TmProductPositionVo vo = tmProductPositionService.getTmProductPositionById(ic.getId());
			request.setAttribute("vo", vo);
		}
		String optype = request.getParameter("optype");
		request.setAttribute("optype", optype);
		request.setAttribute("extendTableName", Globals.TM_PRODUCT_POSITION);
		return new ModelAndView("com/biz/eisp/mdm/tmRelation/tmProductPositionForm");
	}
	
	/**
	 * 删除职位与物料关系
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "delProductPosition")
	@ResponseBody
	public AjaxJson delProductPosition(String ids){
		// The ids string is handed to the service as received, and the service's JSON reply is
		// returned unchanged.
		AjaxJson j = tmProductPositionService.delTmProductPosition(ids);
		return j;
	}

//	 === 岗位信息查询 start======
	@RequestMapping(params = "goTmPositionMain")
	public ModelAndView goTmProductInfoMain(HttpServletRequest request) {
		// Shares its view name with the lookup pages of the sibling relation controllers.
		return new ModelAndView("com/biz/eisp/mdm/tmRelation/tmPositionMain");
	}

	@RequestMapping(params = "findTmPositionList")
	@ResponseBody
	public DataGrid findTmPositionList(HttpServletRequest request, TmPositionVo tmPositionVo) {
		EuPage page = new EuPage(request);
		// Positions come from the position service, paged from this request.
		List<TmPositionVo> icons = tmPositionService.findTmPositionList(tmPositionVo,page,"");
		return new DataGrid(icons,page);
	}
//	 === 岗位信息查询  end======
	
	/**
	 * 导出
	 * @param tmProductPositionVo
	 * @param request
	 * @param response
	 */
	@RequestMapping(params = "exportXls")
	public void exportXls(TmProductPositionVo tmProductPositionVo,HttpServletRequest request,HttpServletResponse response){
		// The page is built from the request just as the grid's is, so the paging parameters sent
		// with the export shape the query the same way they do for the grid.
		EuPage page = new EuPage(request);
		List<TmProductPositionVo> icons = tmProductPositionService
				.findTmProductPositionMainGrid(tmProductPositionVo, page);
		// The inherited export helper receives the rows together with the vo class and a title
		// string.
		doExportXls(response, request, icons, TmProductPositionVo.class, "职位与物料列表");
	}
	
}
