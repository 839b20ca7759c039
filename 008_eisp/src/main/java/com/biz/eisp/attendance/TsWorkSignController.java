/*
 * Spring MVC controller for attendance settings and reports. The `go`/`to` handlers only return
 * view names, and two of them first put dictionary strings into the model. The list handlers build
 * an `EuPage` from the request, pass it with the bound query object to `TsWorkSignService`, and
 * wrap the `PageInfo` in a `DataGrid`. When the service returns null they answer with an empty
 * list carrying that same page. The organisation tree and the user picker list come from the
 * remote `MdmApiFeign` client rather than the service.
 */
package com.biz.eisp.attendance;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.attendance.entity.TsFreesignConfigEntity;
import com.biz.eisp.attendance.entity.TsLeaveEntity;
import com.biz.eisp.attendance.entity.TsSignTypeEntity;
import com.biz.eisp.attendance.entity.TsTravelEntity;
import com.biz.eisp.attendance.entity.TsWorkSignEntity;
import com.biz.eisp.attendance.service.TsWorkSignService;
import com.biz.eisp.attendance.vo.TsFreesignConfigVo;
import com.biz.eisp.attendance.vo.TsLeaveVo;
import com.biz.eisp.attendance.vo.TsSignTypeVo;
import com.biz.eisp.attendance.vo.TsTravelVo;
import com.biz.eisp.attendance.vo.TsWorkSignVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.params.Constant;
import com.biz.eisp.tree.TreeGrid;
import com.biz.eisp.user.TmUserQueryVo;
import com.biz.eisp.user.TmUserVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Scope("prototype")
@Controller
@RequestMapping("/tsWorkSignController")
public class TsWorkSignController {
	
  /**
   * Holds all local attendance data access used here: sign configs, sign types, and the work-sign,
   * leave and travel reports.
   */
  @Autowired
  TsWorkSignService tsWorkSignService;
  
  /**
   * Master-data client, used only by `getTmOrgEntityTree` and `getAllUserList`.
   */
  @Autowired
  MdmApiFeign mdmApiFeign;
	//自由考勤列表
	@RequestMapping(value = "goWorkSignMain")
	public String goWorkSignMain(HttpServletRequest request,Model model) {
		return "tsworksign/goWorkSignMain";
	}
	
	
	@RequestMapping(value = "toTsSignTypePage")
	public String toTsSignTypePage(HttpServletRequest request,Model model) {
		return "tsworksign/toTsSignTypePage";
	}
	@RequestMapping(value = "toTmOrgListMain")
	public String toTmOrgListMain(HttpServletRequest request,Model model) {
		return "tsworksign/TmOrgListMain";
	}
	@RequestMapping(value = "toUserListMain")
	public String toUserListMain(HttpServletRequest request,Model model) {
		return "tsworksign/toUserListMain";
	}
	
	//自由考勤签到列表
		@RequestMapping(value = "goWorkSignMainReport")
		public String goWorkSignMainReport(HttpServletRequest request,Model model) {
			return "tsworksign/goWorkSignMainReport";
		}
	
		
	  @RequestMapping(value = "goLeaveReport")
	  public String goLeaveReport(HttpServletRequest request,Model model) {
			//请假类型
			model.addAttribute("leaveType", Constant.tsleaveType.replaceStr());
			//审核状态
			model.addAttribute("bpmStatus", Constant.leaveBpmStatus.replaceStr());
	    return "tsworksign/goLeaveReport";
	  }
	  
	  @RequestMapping(value = "goTravelReport")
	  public String goTravelReport(HttpServletRequest request,Model model) {
	  //审核状态
		 model.addAttribute("bpmStatus", Constant.leaveBpmStatus.replaceStr());
	    return "tsworksign/goTravelReport";
	  }
	  
	/**
	 * 签到配置列表
	 * @param request
	 * @param vo
	 * @return
	 */
	@RequestMapping(value = "findTsFreesignConfigPage")
	@ResponseBody
	public DataGrid findTsFreesignConfigPage(HttpServletRequest request,TsFreesignConfigVo vo) {
        // `EuPage` takes its paging parameters from the request, and the same object is reused in
        // the empty fallback so the grid still gets consistent paging.
        Page page = new EuPage(request);
        PageInfo<TsFreesignConfigEntity> ttSalesPlansVoPageInfo = tsWorkSignService.findTsFreesignConfigPage(vo, page);
        if(ttSalesPlansVoPageInfo!=null) {
            return new DataGrid(ttSalesPlansVoPageInfo);
        }else {
            // A null from the service is turned into an empty grid, so the front end always
            // receives a `DataGrid`, never null.
            return new DataGrid(new ArrayList(), page);
        }
	}
	/**
	 * 换班管理 签到类型
	 * @param request
	 * @param vo
	 * @return
	 */
	@RequestMapping(value = "findTsSignTypeList")
	@ResponseBody
	public DataGrid findTsSignTypeList(HttpServletRequest request,TsSignTypeVo vo) {
		Page page = new EuPage(request);
		// Unlike the config list, this query yields VOs rather than entities, but it is wrapped
		// the same way.
		PageInfo<TsSignTypeVo> ttSalesPlansVoPageInfo = tsWorkSignService.findTsSignTypeList(vo, page);
		if(ttSalesPlansVoPageInfo!=null) {
			return new DataGrid(ttSalesPlansVoPageInfo);
		}else {
			return new DataGrid(new ArrayList(), page);
		}
	}
	/**
	 * 新增修改签到配置
	 * @param request
	 * @param vo
	 * @return
	 */
  @RequestMapping(value = "toAddPage")
  public String toAddPage(HttpServletRequest request,TsFreesignConfigVo vo,Model model) {
  	
    // One view serves both add and edit; a non-empty id means edit.
    TsFreesignConfigVo tsFreesignConfigVo = null;
  	if (StringUtil.isNotEmpty(vo.getId())) {//修改
  		  tsFreesignConfigVo = tsWorkSignService.findTsFreesignConfigById(vo.getId());
  		// A stored config with no object JSON gets "[]" so the page always receives JSON array
  		// text to parse.
  		if(StringUtil.isEmpty(tsFreesignConfigVo.getObjStrJson())){
  			tsFreesignConfigVo.setObjStrJson("[]");
  		}
        model.addAttribute("vo", tsFreesignConfigVo);
			} else {
				// A new config starts with an empty object array, matching the edit case's
				// default.
				tsFreesignConfigVo = new TsFreesignConfigVo();
				tsFreesignConfigVo.setObjStrJson("[]");
				model.addAttribute("vo", tsFreesignConfigVo);
			}
    return "tsworksign/toAddPage";
  }  
  
  @RequestMapping(value = "toAddTsSignTypePage")
  public String toAddTsSignTypePage(HttpServletRequest request,TsSignTypeVo vo,Model model) {
    if (StringUtil.isNotEmpty(vo.getId())) {//修改
        // Edit mode binds the stored entity; add mode binds a blank entity so the form fields
        // render empty.
        TsSignTypeEntity entity = tsWorkSignService.getTsSignTypeEntityById(vo.getId());
        model.addAttribute("vo", entity);
    } else {
        model.addAttribute("vo", new TsSignTypeEntity());
    }
    return "tsworksign/toAddTsSignTypePage";
  }
  @RequestMapping(value = "addSignType")
  @ResponseBody
  public AjaxJson addSignType(TsSignTypeVo vo) {
  	
  	// Validation and persistence happen in the service, and its `AjaxJson` is returned unchanged
  	// as the response body.
  	AjaxJson ajaxJson = tsWorkSignService.addSignType(vo);
		return ajaxJson;
  	
  }
  @RequestMapping(value = "addTsFreesignConfig")
  @ResponseBody
  public AjaxJson addTsFreesignConfig(TsFreesignConfigVo vo) {
  	
  	// Saves the config; the outcome and any message come back in the service's `AjaxJson`.
  	AjaxJson ajaxJson = tsWorkSignService.addTsFreesignConfig(vo);
	return ajaxJson;
  }
	@RequestMapping(value = "deleteSignType")
	@ResponseBody
	public AjaxJson deleteSignType(TsSignTypeVo vo){
		// The service decides what is deleted from the id or ids in the bound vo and reports the
		// result.
		AjaxJson ajaxJson = tsWorkSignService.deleteSignType(vo);
		return ajaxJson;
	}
  
  
  @RequestMapping(value = "getTmOrgEntityTree")
  @ResponseBody
  public List<TreeGrid> getTmOrgEntityTree(TmOrgVo tmOrgVo){
	  // The tree nodes travel in the remote response's object list, which is returned as the body.
	  AjaxJson<TreeGrid> treeGrids = mdmApiFeign.getTmOrgEntityTree(tmOrgVo);
	  return treeGrids.getObjList();  
  }
  
  @RequestMapping(value = "getAllUserList")
  @ResponseBody
  public DataGrid getAllUserList(HttpServletRequest request,TmUserVo query){
	  Page page = new EuPage(request);
    	// The page query is translated into the master-data query type; each field is copied only
    	// when non-empty so blank inputs add no filter.
    	TmUserQueryVo vo = new TmUserQueryVo();
    	if(StringUtil.isNotEmpty(query.getUsername())) {
    		vo.setUsername(query.getUsername());
    	}
    	if(StringUtil.isNotEmpty(query.getFullname())) {
    		// The page's fullname maps onto the remote query's `realName`.
    		vo.setRealName(query.getFullname());
    	}
    	// No paging is passed to the remote call; the page built above is used only in the null
    	// fallback.
    	AjaxJson<TmUserVo> ttSalesPlansVoPageInfo = mdmApiFeign.getAllUserList(vo);
        if(ttSalesPlansVoPageInfo!=null) {
            // A bare `PageInfo` holds the whole returned user list, so the grid shows every match
            // in one page.
            PageInfo pageInfo = new PageInfo();
            pageInfo.setList(ttSalesPlansVoPageInfo.getObjList());
            return new DataGrid(pageInfo);
        }else {
            return new DataGrid(new ArrayList(), page);
        }
   }

	/**
	 * 自由考勤上下班打卡信息列表 换班列表
	 * @param request
	 * @param vo
	 * @return
	 */
	@RequestMapping("findWorkSignReportList")
	@ResponseBody
	public DataGrid findWorkSignReportList(HttpServletRequest request, TsWorkSignVo vo) {
		Page page = new EuPage(request);
		// Work-sign rows for the sign-in report, paged by the same request-derived page.
		PageInfo<TsWorkSignEntity> ttSalesPlansVoPageInfo = tsWorkSignService.findWorkSignReportList(vo, page);
		if (ttSalesPlansVoPageInfo != null) {
			return new DataGrid(ttSalesPlansVoPageInfo);
		} else {
			return new DataGrid(new ArrayList(), page);
		}

	}
		/**
		 * 请假统计
		 * @param request
		 * @param vo
		 * @return
		 */
		@RequestMapping("findLeaveReportList")
		@ResponseBody
		public DataGrid findLeaveReportList(HttpServletRequest request, TsLeaveVo vo) {
			Page page = new EuPage(request);
			// Leave rows for the leave report, filtered by the bound `TsLeaveVo`.
			PageInfo<TsLeaveEntity> ttSalesPlansVoPageInfo = tsWorkSignService.findLeaveReportList(vo, page);
			if (ttSalesPlansVoPageInfo != null) {
				return new DataGrid(ttSalesPlansVoPageInfo);
			} else {
				return new DataGrid(new ArrayList(), page);
			}
		}
	
	/*
	 * 出差统计表
	 */
	@RequestMapping("findTravelReportList")
	@ResponseBody
	public DataGrid findTravelReportList(HttpServletRequest request,TsTravelVo vo) {
      Page page = new EuPage(request);
      // Travel rows for the travel report, filtered by the bound `TsTravelVo`.
      PageInfo<TsTravelEntity> ttSalesPlansVoPageInfo = tsWorkSignService.findTravelReportList(vo, page);
      if(ttSalesPlansVoPageInfo!=null) {
          return new DataGrid(ttSalesPlansVoPageInfo);
      }else {
          return new DataGrid(new ArrayList(), page);
      }
	}

}
