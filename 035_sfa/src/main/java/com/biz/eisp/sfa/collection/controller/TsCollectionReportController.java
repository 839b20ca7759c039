/*
 * Serves the collection report page and two Excel exports. Both exports run the same
 * TsDirectoryInputDao.findDirectoryReportList query with the request-bound filter vo. Each passes
 * the rows, typed as DirectoryReportVo, to the inherited doExportXls, and the two differ only in
 * the title string passed along.
 */
package com.biz.eisp.sfa.collection.controller;

import com.biz.eisp.base.core.web.BaseController;
import com.biz.eisp.collection.dao.TsDirectoryInputDao;
import com.biz.eisp.collection.vo.DirectoryReportVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 功能说明：报表
 */
@Controller
@RequestMapping("/tsCollectionReportController")
public class TsCollectionReportController extends BaseController {

	@Autowired
	private TsDirectoryInputDao tsDirectoryInputDao;

	/**
	 * 报表
	 * @param request
	 * @return
	 */
	@RequestMapping("goReportMain")
	public  ModelAndView goReportMain(HttpServletRequest request){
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
		// The DAO is called in-process here, unlike the Feign clients that the other collection
		// controllers go through.
		List<DirectoryReportVo> result = tsDirectoryInputDao.findDirectoryReportList(vo);
		doExportXls(response, request, result, DirectoryReportVo.class, "采集报表");
	}
	
	/**
	 * 陈列回访单导出
	 * @param vo
	 * @param request
	 * @param response
	 */
	@RequestMapping(value = "exporNewtXls")
	public void exporNewtXls(DirectoryReportVo vo, HttpServletRequest request,HttpServletResponse response) {
		List<DirectoryReportVo> result = tsDirectoryInputDao.findDirectoryReportList(vo);
		// Same rows and column type as exportXls; only the title passed to doExportXls changes, so
		// any change to the query affects both exports.
		doExportXls(response, request, result, DirectoryReportVo.class, "陈列回访单");
	}
	
}
