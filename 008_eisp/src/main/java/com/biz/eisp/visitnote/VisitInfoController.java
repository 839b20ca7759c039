/*
 * Controller for work visit plans. It returns view paths for the list and tab pages and serves
 * paged grids for visit info and for month point and progress lists. It also overrides two import
 * hooks from ImpExpController. Each hook posts progress messages through ExcelProgressUtil, keyed
 * by the upload's excel UUID, and otherwise delegates checking and saving to VisitInfoService.
 */
package com.biz.eisp.visitnote;

import com.biz.eisp.base.ImpExpController;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.util.ExcelProgressUtil;
import com.biz.eisp.base.vo.ExcelDate;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.visitnote.entity.VisitInfoEntity;
import com.biz.eisp.visitnote.service.VisitInfoService;
import com.biz.eisp.visitnote.vo.VisitInfoVo;
import com.biz.eisp.weekplan.vo.TsWeekPlanVo;
import com.github.pagehelper.PageInfo;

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
 * 工作拜访计划
 */
@Scope("prototype")
@Controller
@RequestMapping("/visitInfoController")
public class VisitInfoController extends ImpExpController {

	@Autowired
	VisitInfoService visitInfoService;
	
	/**
	 * Only returns a view path; the request and model are not used.
	 */
	@RequestMapping("goVisitMain")
	public String goVisitMain(HttpServletRequest request,Model model) {
		return "com/biz/eisp/sfa/visitnote/visitInfoList";
	}
	
	@RequestMapping("pointManagerTab")
	public String pointManagerTab(HttpServletRequest request,Model model) {
		
		return "com/biz/eisp/sfa/visitnote/pointManagerTab";
	}
	
	@RequestMapping("pointProgressTab")
	public String pointProgressTab(HttpServletRequest request,Model model) {
		return "com/biz/eisp/sfa/visitnote/pointProgressTab";
	}
	
	@RequestMapping("monthPoitManager")
	public String monthPoitManager(HttpServletRequest request,Model model) {
		List<String> list = new ArrayList<>();
		// Fills columNames with the strings "1" to "12", since the loop runs while i is below 13,
		// giving the month columns the view uses.
		for(int i=1;i<13;i++) {
			list.add(i+"");
		}
		model.addAttribute("columNames", list);
		return "com/biz/eisp/sfa/visitnote/monthPoitManager";
	}
	
	@RequestMapping("monthPoitProgress")
	public String monthPoitProgress(HttpServletRequest request,Model model) {
		
		List<String> list = new ArrayList<>();
		// Same twelve month column names as monthPoitManager, for the progress view.
		for(int i=1;i<13;i++) {
			list.add(i+"");
		}
		model.addAttribute("columNames", list);
		return "com/biz/eisp/sfa/visitnote/monthPoitProgress";
	}
	
	@RequestMapping("findVisitInfoList")
	@ResponseBody
	public DataGrid findVisitInfoList(HttpServletRequest request,VisitInfoVo vo) {
		Page page = new EuPage(request);
		PageInfo<VisitInfoEntity> ttSalesPlansVoPageInfo = visitInfoService.findVisitInfoList(vo,page);
        // A null result from the service still gives the grid a valid response: an empty list
        // paired with the paging read for this request.
        if (ttSalesPlansVoPageInfo != null) {
				        return new DataGrid(ttSalesPlansVoPageInfo);
		}
		return new DataGrid(new ArrayList(),page);
	}


	@RequestMapping("findMonthPointList")
	@ResponseBody
	public DataGrid findMonthPointList(HttpServletRequest request,TsWeekPlanVo vo) {
		Page page = new EuPage(request);
		
		List<Map<String,String>> list = visitInfoService.findMonthPointList(vo, page);
        if (list != null) {
				        // The service returns a plain list rather than PageInfo, so the grid is
				        // built from that list together with the request's Page object.
				        return new DataGrid(list,page);
		}
		return new DataGrid(new ArrayList(),page);
		
	}
	
	@RequestMapping("findMonthProgressList")
	@ResponseBody
	public DataGrid findMonthProgressList(HttpServletRequest request,TsWeekPlanVo vo) {
		Page page = new EuPage(request);
		List<Map<String,String>> list = visitInfoService.findMonthProgressList(vo, page);
        if (list != null) {
				        return new DataGrid(list,page);
		}
		return new DataGrid(new ArrayList(),page);
		
	}

	@Override
	protected AjaxJson checkImportList(List list,ExcelDate excelDate) {
		// Posts a start message before checking; when the check fails, the check's own message is
		// posted as well. The same AjaxJson is returned on both paths.
		ExcelProgressUtil.progress(false, "开始检查数据", excelDate.getExcelUuid(), null);
		AjaxJson ajaxJson=visitInfoService.checkMonthList(list);
		if(!ajaxJson.isSuccess()) {
			ExcelProgressUtil.progress(false, ajaxJson.getMsg(), excelDate.getExcelUuid(), null);
			return ajaxJson;
		}
		return ajaxJson;
	}

	@Override
	protected AjaxJson doImportList(List list,ExcelDate excelDate) {
		ExcelProgressUtil.progress(false, "开始处理数据", excelDate.getExcelUuid(), null);
		AjaxJson ajaxJson = visitInfoService.saveMonthInfo(list);
		
		// A success message is posted only when the save succeeds; a failed save returns its
		// AjaxJson without posting any progress message here.
		if(ajaxJson.isSuccess()) {
			ExcelProgressUtil.progress(false, "数据处理成功", excelDate.getExcelUuid(), null);
		}
		return ajaxJson;
	}
}
