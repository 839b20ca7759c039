/*
 * Handles the area range screens on one URL and picks the handler by request parameter. View
 * handlers return page paths, data handlers return JSON, and the export writes a spreadsheet to
 * the response. Every read, write and delete goes through the area range service. The form also
 * loads top-level business areas and sales-area organizations so the page can offer them as
 * choices. Save and delete turn failures into an AjaxJson with success false, so exceptions do not
 * reach the client.
 */
package com.biz.eisp.mdm.arearange.controller;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.page.EuPage;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.web.BaseController;
import com.biz.eisp.mdm.arearange.service.TmAreaRangeService;
import com.biz.eisp.mdm.arearange.vo.TmAreaRangeVo;
import com.biz.eisp.mdm.businessarea.service.TmBusinessAreaService;
import com.biz.eisp.mdm.businessarea.vo.TmBusinessAreaVo;
import com.biz.eisp.mdm.org.service.TmOrgService;
import com.biz.eisp.mdm.org.vo.TmOrgVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**   
 *    
 * @description 业务区域管理表
 *
 */
@Controller
@RequestMapping(value = "/tmAreaRangeController")
public class TmAreaRangeController extends BaseController {

	@Autowired
	private TmAreaRangeService tmAreaRangeService;
	
	@Autowired
	private TmBusinessAreaService tmBusinessAreaService;
	
	@Autowired
	private TmOrgService tmOrgService;
	
	@RequestMapping(params ="goAreaRangeMain")
	public ModelAndView goAreaRangeMain(HttpServletRequest request) {
		return new ModelAndView("com/biz/eisp/mdm/arearange/tmAreaRangeMain");
	}
	
	@RequestMapping(params ="goAreaRangeForm")
	public ModelAndView goAreaRangeForm(TmAreaRangeVo vo, HttpServletRequest request) {
		ModelAndView modelAndView = new ModelAndView("com/biz/eisp/mdm/arearange/tmAreaRangeForm");
		// Only an existing record with a non-empty id is loaded into the form; a missing vo or a
		// blank id opens the form with no vo object, for a new entry.
		if (StringUtil.isNotEmpty(vo) && StringUtil.isNotEmpty(vo.getId())) {
			modelAndView.addObject("vo", tmAreaRangeService.getAreaRangeById(vo.getId()));
		}
		
		//查询业务区域列表
		TmBusinessAreaVo tmBusinessAreaVo = new TmBusinessAreaVo();
		// Limits the business area choices to level 1.
		tmBusinessAreaVo.setAreaLevel(1);
		List<TmBusinessAreaVo> businessAreaList = tmBusinessAreaService.findTmBusinessAreaSingleLevelList(tmBusinessAreaVo);
		modelAndView.addObject("businessAreaList",businessAreaList);
		
		//查询销售区域组织列表
		TmOrgVo  tmOrgVo =new TmOrgVo();
		// The query vo carries only the org type code, so the lookup filters on that value alone.
		tmOrgVo.setOrgType("32");
		List<TmOrgVo> salesAreaList = tmOrgService.getOrgByOrgLevel(tmOrgVo);
		modelAndView.addObject("salesAreaList",salesAreaList);
		
		return modelAndView;
	}
	
	
	@RequestMapping(params ="findAreaRangeList")
	@ResponseBody
	public DataGrid findAreaRangeList(TmAreaRangeVo vo, HttpServletRequest request, HttpServletResponse response) {
		// The EuPage reads its paging values from the request, and the same object goes into the
		// DataGrid so the grid gets the rows together with the page state.
		Page page = new EuPage(request);
		List<TmAreaRangeVo> areaRangeList = tmAreaRangeService.findAreaRangeList(vo, page);
		
		return new DataGrid(areaRangeList, page);
	}
	
	@RequestMapping(params="saveAreaRange")
	@ResponseBody
	public AjaxJson saveAreaRange(TmAreaRangeVo vo, HttpServletRequest request, HttpServletResponse response) {
		AjaxJson j = new AjaxJson();
		
		try {
			tmAreaRangeService.saveAreaRange(vo);
		} catch (BusinessException be) {
			be.printStackTrace();
			j.setSuccess(false);
			j.setMsg(be.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg("操作失败");
		}
		
		return j;
	}
	
	@RequestMapping(params="deleteAreaRangeByIds")
	@ResponseBody
	public AjaxJson deleteAreaRangeByIds(String ids, HttpServletRequest request, HttpServletResponse response) {
		AjaxJson j = new AjaxJson();
		
		try {
			// ids arrives as one string and is passed to the service without parsing.
			tmAreaRangeService.deleteAreaRangeByIds(ids);
		} catch (BusinessException be) {
			be.printStackTrace();
			j.setSuccess(false);
			j.setMsg(be.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg("操作失败");
		}
		
		return j;
	}
	
	/**
	 * 导出excel
	 * 
	 * @param tmAreaRangeVo
	 * @param request
	 * @param response
	 */
	@RequestMapping(params="exportXls")
	public void exportXls(TmAreaRangeVo tmAreaRangeVo,HttpServletRequest request,HttpServletResponse response) {
		// Uses the same query as the grid but passes null instead of a Page, so no paging values
		// from the request are applied.
		List<TmAreaRangeVo> list = tmAreaRangeService.findAreaRangeList(tmAreaRangeVo,null);
		// The columns come from the TmAreaRangeVo class, and the last argument is the export
		// title.
		doExportXls(response, request, list, TmAreaRangeVo.class, "业务区域管理表");
	}

}
