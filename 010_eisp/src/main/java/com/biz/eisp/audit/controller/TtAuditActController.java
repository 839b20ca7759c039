/*
 * Spring MVC endpoints for the activities linked to an audit record through a temporary uuid. The
 * handlers open the selection page, serve a paged grid, save submitted activity data, and delete
 * by an id string, each delegating to TtAuditActService. The page handler copies the request's
 * tempUuid into a request attribute for the view, and the save handler takes a tempUuid together
 * with the data string.
 */
package com.biz.eisp.audit.controller;

import com.biz.eisp.audit.service.TtAuditActService;
import com.biz.eisp.audit.vo.TtAuditActVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 正文表：保存借款金额控制Controller
 */
@Controller
@RequestMapping(value = "/ttAuditActController")
public class TtAuditActController {
	@Autowired
	private TtAuditActService ttAuditActService;
	
	@RequestMapping(value = "goTtAuditActMain")
	public ModelAndView goTtAuditActMain(HttpServletRequest request,TtAuditActVo vo){
		// The view reads the tempUuid from this request attribute.
		request.setAttribute("tempUuid", vo.getTempUuid());
		return new ModelAndView("com/biz/eisp/audit/TtActSelectMain");
	}
	
	@ResponseBody
	@RequestMapping(value = "findTtAuditActPage")
	public DataGrid findTtAuditActPage(HttpServletRequest request,TtAuditActVo vo){
		//计算分页
		Page page=new EuPage(request);
		//调用分页
		PageInfo<TtAuditActVo> info = this.ttAuditActService.findTtAuditActPage(vo, page);
		// When the service returns no page info, an empty grid is built from the request's paging
		// values so the response still carries paging data.
		if(info != null){
			return new DataGrid(info);
		}else{
			return new DataGrid(new ArrayList<TtAuditActVo>(), page);
		}
	}
	
	/**
	 * 保存活动
	 * @param request
	 * @param tempUuid  虚拟id
	 * @param acts      保存的数据
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value = "saveAuditAct")
	public AjaxJson saveAuditAct(HttpServletRequest request,String tempUuid,String acts){
		AjaxJson j=new AjaxJson();
		// There is no try/catch here, so a service exception leaves the handler; on success the
		// default AjaxJson is returned unchanged.
		this.ttAuditActService.saveAuditAct(tempUuid, acts);
		return j;
	}
	
	/**
	 * 删除活动
	 * @param ids
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value = "delAuditAct")
	public AjaxJson delAuditAct(HttpServletRequest request, String ids){
		AjaxJson j = new AjaxJson();
		try {
			// A null or blank ids string skips the service call and returns the default response.
			if(StringUtils.isNotBlank(ids)){
				this.ttAuditActService.delByIds(ids);
			}				
		}catch(RuntimeException e){
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		} catch (Exception e) {
			j.setSuccess(false);
			e.printStackTrace();
			j.setMsg("保存失败！");
		}
		return j;
	}
	
}
