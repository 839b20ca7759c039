/*
 * Opens the organization and organization-type selection views, filling defaults for their
 * selection flags, and serves the organization tree as JSON. The tree endpoint passes the bound
 * TmOrgVo to MdmApiFeign. It returns only the object list from the remote AjaxJson, so the client
 * receives a bare list of TreeGrid nodes rather than a wrapped result.
 */
package com.biz.eisp.mdm;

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

/**
 * tmOrgApiCotroller
 * 
 *
 */
@RequestMapping("/tmApiOrgController")
@Controller
public class TmApiOrgController {
	
	
	@Autowired
	private MdmApiFeign mdmApiFeign;
	
	
	/**
	 * 跳转列表
	 * @param request
	 * @param singleSelect
	 * @param clickFunctionId
	 * @param checkbox
	 * @return
	 */
	@RequestMapping(value = "goOrgListMainPage")
	public ModelAndView goOrgListMainPage(HttpServletRequest request, String singleSelect, String clickFunctionId, String checkbox) {
		// Empty flags take defaults: singleSelect becomes "true" and checkbox becomes "false", so
		// a bare request gives a single-select list without checkboxes. clickFunctionId is passed
		// on even when it is null.
		singleSelect = StringUtil.isEmpty(singleSelect) ? "true":singleSelect;
		checkbox = StringUtil.isEmpty(checkbox) ? "false":checkbox;
		request.setAttribute("singleSelect", singleSelect);
		request.setAttribute("checkbox", checkbox);
		request.setAttribute("clickFunctionId", clickFunctionId);
		return new ModelAndView("com/biz/eisp/mdm/tmOrgListPageMain");
	}

	/**
	 * 机构
	 * @Title: goOrgListMain
	 * @param request
	 * @param singleSelect
	 * @return ModelAndView
	 */
	@RequestMapping("goOrgListMain")
	public ModelAndView goOrgListMain(HttpServletRequest request, String singleSelect){
		// Applies the same "true" single-select default as the paged list view, but opens a
		// different view.
		singleSelect = StringUtil.isEmpty(singleSelect) ? "true":singleSelect;
		request.setAttribute("singleSelect", singleSelect);
		return new ModelAndView("com/biz/eisp/api/mdm/TmOrgListMain");
	}

	/**
	 * 机构类型
	 * @Title: goOrgTypeListMain
	 * @param request
	 * @param singleSelect
	 * @return ModelAndView
	 */
	@RequestMapping("goOrgTypeListMain")
	public ModelAndView goOrgTypeListMain(HttpServletRequest request, String singleSelect){
		// The organization-type view gets the same single-select default and no other attributes.
		singleSelect = StringUtil.isEmpty(singleSelect) ? "true":singleSelect;
		request.setAttribute("singleSelect", singleSelect);
		return new ModelAndView("com/biz/eisp/api/mdm/TmOrgTypeListMain");
	}


	
	
    /**
     * 机构树形
     * @param tmOrgVo
     * @return List<TreeGrid>
     */
    @RequestMapping("getTmOrgEntityTree")
	@ResponseBody
	public List<TreeGrid> getTmOrgEntityTree(TmOrgVo tmOrgVo){
    	
    	// The remote reply is unwrapped directly, and whatever getObjList returns is sent back
    	// as-is, with no paging or success wrapper.
    	AjaxJson<TreeGrid> aj = mdmApiFeign.getTmOrgEntityTree(tmOrgVo);
		List<TreeGrid> trees = aj.getObjList();
		
		return trees;
	}


}
