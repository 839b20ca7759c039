/*
 * Serves customer lookups for list screens. Two handlers return view names. Two data handlers
 * build a parameter map from the paging info and the filter strings, send it through an injected
 * client and turn its answer into a grid. The plain lookup goes through mdmApiFeign. The
 * position-scoped lookup goes through customerFeign and adds the posId of the logged-in user. Both
 * data handlers have the same three outcomes: a grid from the returned page info, an empty grid
 * for the requested page, or a failure object when no response comes back.
 */
package com.biz.eisp.api.mdm;

import com.biz.eisp.api.feign.CustomerFeign;
import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.customer.TmCustomerResultVo;
import com.biz.eisp.customer.TmCustomerVo;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**客户接口
 */
@RequestMapping(value="/tmApiCustomerController")
@Controller
public class TmApiCustomerController {

	/**
	 * Client used only by the unscoped customer page query.
	 */
	@Autowired
	private MdmApiFeign mdmApiFeign;
	/**
	 * Client used only by the query scoped to the current user's position.
	 */
	@Autowired
	private CustomerFeign customerFeign;

	
	/**客户查询
	 * @param request
	 * @return
	 */
	@RequestMapping(value="goCustomerListMain")
	public ModelAndView goCustomerListMain(HttpServletRequest request){
		return new ModelAndView("com/biz/eisp/api/mdm/TmCustomerListMain");
	}
	
	
	/**
	 * 获取客户分页查询
	 * @param request
	 * @param customerCode 客户编号
	 * @param customerName 客户名称
	 * @return
	 */
	@RequestMapping(value="getTmCustomerEntityList")
	@ResponseBody
	public Object getTmOrgEntityList(HttpServletRequest request,String customerCode,String customerName){
		// Only the page number goes into the map, with no rows entry, so the page size is left to
		// the receiving side.
		Map<String, Object> param = new HashMap<String, Object>();
		Page page = new EuPage(request);
		param.put("page", page.getPage());
		param.put("customerCode", customerCode);
		param.put("customerName", customerName);
		AjaxJson<TmCustomerVo> ajaxJson = mdmApiFeign.getCustomerPage(param);
        // A null response gives a JSON object with success false and a failure message instead of
        // a grid, so the caller must handle two response shapes.
        if(null != ajaxJson){
        	if(null != ajaxJson.getPageInfo()){
        		  return new DataGrid(ajaxJson.getPageInfo()); 
        	}else{
        		// A response without page info still yields a grid, built from an empty list and
        		// the page taken from the request.
        		return new DataGrid(new ArrayList<TmCustomerVo>(),page); 
        	}
        }else {
            AjaxJson j = new AjaxJson();
            j.setMsg("接口请求数据失败！");
            j.setSuccess(false);
            return j;
        }
	}
	
	
	/**当前职位客户查询
	 * @param request
	 * @return
	 */
	@RequestMapping(value="goActCustomerListMain")
	public ModelAndView goActCustomerListMain(HttpServletRequest request){
		return new ModelAndView("com/biz/eisp/api/mdm/TmActCustomerListMain");
	}
	
	/**
	 * 按当前用户职位分页查询客户
	 */
	@RequestMapping(value="getTmActCustomerList")
	@ResponseBody
	public Object getTmActCustomerList(HttpServletRequest request,String customerCode,String customerName) {
		// The position comes from the logged-in user rather than from the request, so the results
		// depend on who is signed in and a caller cannot pass another posId.
		String posId=UserUtils.getUser().getPosId();
		Map<String, Object> param = new HashMap<String, Object>();
		Page page = new EuPage(request);
		param.put("page", page.getPage());
		param.put("customerCode", customerCode);
		param.put("customerName", customerName);
		param.put("posId", posId);
		AjaxJson<TmCustomerResultVo> ajaxJson = customerFeign.getCustomerByPosPage(param);
        if(null != ajaxJson){
        	if(null != ajaxJson.getPageInfo()){
        		  return new DataGrid(ajaxJson.getPageInfo()); 
        	}else{
        		return new DataGrid(new ArrayList<TmCustomerResultVo>(),page); 
        	}
        }else {
            AjaxJson j = new AjaxJson();
            j.setMsg("接口请求数据失败！");
            j.setSuccess(false);
            return j;
        }
	}
}
