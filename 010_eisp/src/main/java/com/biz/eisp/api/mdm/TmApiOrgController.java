/*
 * Provides the organization tree. One handler sets the single or multiple select mode for the tree
 * view, and another passes the bound query object to mdmApiFeign and returns the tree nodes from
 * its answer.
 */
package com.biz.eisp.api.mdm;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.tree.TreeGrid;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/tmApiOrgController")
@Controller
public class TmApiOrgController {

	@Autowired
	private MdmApiFeign mdmApiFeign;
	
	/**
	 * 组织机构树
	 * @param request
	 * @param singleSelect   true单选,false多选
	 * @return
	 */
	@RequestMapping(value="goOrgListMain")
	public ModelAndView goOrgListMain(HttpServletRequest request,String singleSelect){
		// A missing or empty flag falls back to "true", so the view opens in single select unless
		// the caller sends another value.
		singleSelect = StringUtil.isEmpty(singleSelect)?"true":singleSelect;
		request.setAttribute("singleSelect", singleSelect);
		return new ModelAndView("com/biz/eisp/api/mdm/TmOrgListMain");
	}
	
	@RequestMapping(value="getTmOrgEntityTree")
	@ResponseBody
	public List<TreeGrid> getTmOrgEntityTree(TmOrgVo tmOrgVo){
	    AjaxJson<TreeGrid> ajaxJson = mdmApiFeign.getTmOrgEntityTree(tmOrgVo);
	    return ajaxJson.getObjList();
	}
	
	/**
	 * This method has no request mapping, so it is not a web handler; it returns the full
	 * organization list to code that calls it directly.
	 */
	public List<TmOrgVo> getOrgListAll(){
	    AjaxJson<TmOrgVo> ajaxJson = mdmApiFeign.getOrgListAll();
	    return ajaxJson.getObjList();
	}

	
	
}
