/*
 * Serves pages for weekly visit points and weekly progress, their paged grid data, and Excel
 * import of weekly data. Both view methods supply the week column names "1" to "52", and both list
 * methods page through VisitInfoService results. checkImportList and doImportList override
 * ImpExpController hooks and report each step through ExcelProgressUtil, keyed by the upload's
 * uuid.
 */
package com.biz.eisp.visitnote;

import com.biz.eisp.base.ImpExpController;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.util.ExcelProgressUtil;
import com.biz.eisp.base.vo.ExcelDate;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.visitnote.service.VisitInfoService;
import com.biz.eisp.weekplan.vo.TsWeekPlanVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Prototype scope makes Spring create a new controller instance each time the bean is requested
 * from the container.
 */
@Scope("prototype")
@Controller
@RequestMapping("/visitWeekController")
public class VisitWeekController extends ImpExpController{
	
	@Autowired
	VisitInfoService visitInfoService;
	
	@RequestMapping("weekPoitManager")
	public String weekPoitManager(HttpServletRequest request,Model model){
		List<String> list = new ArrayList<String>();
		// The bound i < 53 yields 52 columns, "1" through "52".
		for(int i =  1; i < 53; i++){
			list.add(i+"");
		}
		model.addAttribute("columNames",list);
		return "com/biz/eisp/sfa/visitnote/weekPoitManager";
	}
	
	@RequestMapping("weekPoitProgress")
	public String weekPoitProgress(HttpServletRequest request,Model model){
		List<String> list = new ArrayList<String>();
		for(int i =  1; i < 53; i++){
			list.add(i+"");
		}
		model.addAttribute("columNames",list);
		return "com/biz/eisp/sfa/visitnote/weekPoitProgress";
	}
	
	@RequestMapping("findWeekPointList")
	@ResponseBody
	public DataGrid findWeekPointList(HttpServletRequest request,TsWeekPlanVo vo){
		Page page =  new EuPage(request);
		List<Map<String, String>> list = visitInfoService.findWeekPointList(vo,page);
		// A null result from the service becomes an empty list with the same page, so the grid
		// always receives a list.
		if(list != null){
			return new DataGrid(list, page);
		}
		return new DataGrid(new ArrayList<Map<String, String>>(), page);
	}
	
	@RequestMapping("findWeekProgressList")
	@ResponseBody
	public DataGrid findWeekProgressList(HttpServletRequest request,TsWeekPlanVo vo){
		Page page =  new EuPage(request);
		// Same null handling as findWeekPointList, applied to the progress query.
		List<Map<String, String>> list = visitInfoService.findWeekProgressList(vo,page);
		if(list != null){
			return new DataGrid(list, page);
		}
		return new DataGrid(new ArrayList<Map<String, String>>(), page);
	}

	@Override
	protected AjaxJson checkImportList(List list, ExcelDate excelDate) {
		ExcelProgressUtil.progress(false, "开始检查数据", excelDate.getExcelUuid(), null);
		AjaxJson ajaxJson = visitInfoService.checkWeekList(list);
		// On a failed check, its message is pushed as a progress step before returning. Both
		// branches return the service's AjaxJson unchanged.
		if (!ajaxJson.isSuccess()) {
			ExcelProgressUtil.progress(false, ajaxJson.getMsg(), excelDate.getExcelUuid(), null);
			return ajaxJson;
		}
		return ajaxJson;
	}

	@Override
	protected AjaxJson doImportList(List list, ExcelDate excelDate) {
		ExcelProgressUtil.progress(false, "开始处理数据", excelDate.getExcelUuid(), null);
		AjaxJson ajaxJson = visitInfoService.saveWeekInfo(list);
		// Completion is reported to progress only on success. A failed save returns its AjaxJson
		// without another progress message.
		if(ajaxJson.isSuccess()){
			ExcelProgressUtil.progress(false, "数据处理成功", excelDate.getExcelUuid(), null);
		}
		return ajaxJson;
	}
}
