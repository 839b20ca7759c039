package com.biz.eisp.sfa.collection.controller;

import com.biz.eisp.base.common.util.BaseController;
import com.biz.eisp.collection.vo.DirectoryReportVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 功能说明：报表
 */
@Controller
@RequestMapping("/tsCollectionReportController")
public class TsCollectionReportController extends BaseController {
	

	/**
	 * 报表
	 * @param request
	 * @return
	 */
	@RequestMapping("goReportMain")
	public  ModelAndView goReportMain(HttpServletRequest request){
		// No model data is set here. The view receives only the request.
		ModelAndView view = new ModelAndView("com/biz/eisp/sci/collection/reportMain");
		return view;
	}
	


	/**
	 * 导出excel
	 * 
	 * @param request
	 * @param response
	 */
	@RequestMapping(value = "exportXls")
	public void exportXls(DirectoryReportVo vo, HttpServletRequest request,HttpServletResponse response) {
		// This is a void handler that takes HttpServletResponse, so Spring treats the response as
		// handled and resolves no view.
		List<DirectoryReportVo> result = null;
	}
	
	/**
	 * 陈列回访单导出
	 * @param vo
	 * @param request
	 * @param response
	 */
	@RequestMapping(value = "exporNewtXls")
	public void exporNewtXls(DirectoryReportVo vo, HttpServletRequest request,HttpServletResponse response) {
		// This handler has the same void-with-response shape as exportXls, so no view is rendered.
		List<DirectoryReportVo> result = null;
	}
	
}
