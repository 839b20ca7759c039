/*
 * Serves the customer list screen and its paging data by forwarding search criteria to the remote
 * MDM client. goCustomerListMain only returns the view. getTmCustomerEntityList builds a parameter
 * map from the request's paging state and two filters, calls the client and turns the reply into a
 * DataGrid, or into a failure AjaxJson when no reply arrives.
 */
package com.biz.eisp.api.mdm;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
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

/**
 * 
 * @ClassName: TmApiCustomerController.java
 * @Description: 客户基础数据 控制层
 * 
 */
@RequestMapping("/tmApiCustomerController")
@Controller
public class TmApiCustomerController {

	@Autowired
	private MdmApiFeign mdmApiFeign;

	@RequestMapping("goCustomerListMain")
	public ModelAndView goCustomerListMain(HttpServletRequest request) {
		return new ModelAndView("com/biz/eisp/mdm/TmCustomerListMain");
	}

	/**
	 * 客户分页列表
	 * @param request
	 * @return
	 */
	@RequestMapping("getTmCustomerEntityList")
	@ResponseBody
	public Object getTmOrgEntityList(HttpServletRequest request,String customerCode,String customerName) {
		Map<String,Object> param=new HashMap<String,Object>();
		Page page = new EuPage(request);
		// Only the page number is put in the map. Unlike the product info lookup, no rows entry is
		// sent.
		param.put("page", page.getPage());
		param.put("customerCode", customerCode);
		param.put("customerName", customerName);
		AjaxJson<TmCustomerVo> ajaxJson=mdmApiFeign.getCustomerPage(param);
		if(null!=ajaxJson){
			if(null!=ajaxJson.getPageInfo()){
				return new DataGrid(ajaxJson.getPageInfo());
			}
			// A reply without page info still becomes an empty grid built from the local page, so
			// the caller gets a grid rather than an error.
			return new DataGrid(new ArrayList(),page);
		}else {
			// A null reply from the client is reported as success=false with a message instead of
			// an exception.
			AjaxJson j = new AjaxJson();
			j.setMsg("接口请求数据失败！");
			j.setSuccess(false);
			return j;
		}
	}

}
