/*
 * Drives the directory-config admin screens: a main page, an add/edit form and a log view. Given
 * an id, the form handler loads the config through TsDirectoryConfigFeign. If that config exists,
 * it also loads its input config list, and both go into request attributes for the form template.
 * The log page only hands its template a URL string built from the request's id.
 */
package com.biz.eisp.sfa.collection.controller;

import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.util.BaseController;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.collection.entity.TsDirectoryConfigEntity;
import com.biz.eisp.collection.entity.TsInputConfigEntity;
import com.biz.eisp.collection.vo.TsDirectoryConfigVo;
import com.biz.eisp.sfa.TsDirectoryConfigFeign;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 功能说明：配置主表
 */
@Controller
@RequestMapping("/tsDirectoryConfigController")
public class TsDirectoryConfigController extends BaseController {
	
	@Autowired
	private TsDirectoryConfigFeign tsDirectoryConfigFeign;
	

	/**
	 * 主表
	 * @param request
	 * @return
	 */
	@RequestMapping("goTsDirectoryConfigMain")
	public  ModelAndView goTsDirectoryConfigMain(HttpServletRequest request){
		ModelAndView view = new ModelAndView("com/biz/eisp/sfa/collection/tsDirectoryConfigMain");
		// The main page receives Globals.TABLE_COST_TYPE under the name extendTableName for its
		// template.
		view.addObject("extendTableName", Globals.TABLE_COST_TYPE);
		return view;
	}
	
	/**
	 * form表单
	 * @param tsDirectoryConfigVo
	 * @param req
	 * @param type
	 * @return
	 */
	@RequestMapping("goTsDirectoryConfigForm")
	public  ModelAndView goTsDirectoryConfigForm(TsDirectoryConfigVo tsDirectoryConfigVo,String type,
			HttpServletRequest req) {
		// Any exception from the remote calls is printed and swallowed. The form still renders
		// with whatever attributes were set before the failure; for example, vo is absent if
		// selectByPrimaryKey throws.
		try {
			if(!StringUtil.isEmpty(tsDirectoryConfigVo.getId())){
				TsDirectoryConfigEntity entity = (TsDirectoryConfigEntity) tsDirectoryConfigFeign.selectByPrimaryKey(tsDirectoryConfigVo.getId()).getObj();
				// configList is only fetched for an existing entity, but vo is set either way, so
				// an unknown id yields a form with a null vo and no configList.
				if(entity != null){
					List<TsInputConfigEntity> configList = tsDirectoryConfigFeign.getConfigList(tsDirectoryConfigVo.getId()).getObjList();
					req.setAttribute("configList", configList);
				}
				req.setAttribute("vo",entity);
			}
			// type is passed through on every call, with or without an id.
			req.setAttribute("type", type);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new ModelAndView("com/biz/eisp/sfa/collection/tsDirectoryConfigFrom");
	}

	/**
	 * 日志
	 * @param vo
	 * @param request
	 * @return
	 */
	@RequestMapping("goLogMain")
	public  ModelAndView goLogMain(TsDirectoryConfigVo vo,HttpServletRequest request){
		String id = request.getParameter("id");
		// For id=42 this gives "tsDirectoryConfigController.do?findLogs&id=42". A missing
		// parameter becomes the text "null" through string concatenation.
		String url="tsDirectoryConfigController.do?findLogs&id="+id;
		request.setAttribute("actionUrl", url);
		return new ModelAndView("com/biz/eisp/log/tmLogDetailMain");
	}
	


}
