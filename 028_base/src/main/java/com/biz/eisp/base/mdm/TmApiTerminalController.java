/*
 * Serves the terminal list screen: one handler forwards to the list view with the chosen customer
 * code, and the other gathers filter and paging values from the request, fetches a page of
 * terminals through mdmApiFeign, and returns either a DataGrid or, when the call yields null, a
 * failed AjaxJson.
 */
package com.biz.eisp.base.mdm;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.terminal.TmTerminalVo;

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
 * 终端信息
 * 
 */
@RequestMapping("/tmApiTerminalController")
@Controller
public class TmApiTerminalController {
	
	@Autowired
	private MdmApiFeign mdmApiFeign;
	
	/**
	 * 主页跳转
	 */
	@RequestMapping(value="goTerminalListMain")
	public ModelAndView goCustomerListMain(HttpServletRequest request, String customerCode) {
		// Exposed as a request attribute so the list view can read the chosen customer code.
		request.setAttribute("customerCode", customerCode);
		return new ModelAndView("com/biz/eisp/api/mdm/TmTerminalListMain");
	}
	/**
	 * 根据选择客户获取对应的终端信息
	 * @param request
	 * @param customerCode
	 */
	@RequestMapping(value="findTmApiTerminalPage")
	@ResponseBody
	public Object findTmApiTerminalPage(HttpServletRequest request,String customerCode,String terminalCode,String terminalName,String custList){
		Map<String, Object> param = new HashMap<String, Object>();
		Page page = new EuPage(request);
		param.put("page", page.getPage());
		param.put("customerCode", customerCode);
		param.put("terminalCode", terminalCode); 
		param.put("terminalName", terminalName); 
		param.put("custList",custList);
		// budgetCode is always put, even when absent, while enableStatus below is added only when
		// StringUtil.isNotEmpty accepts it.
		param.put("budgetCode",request.getParameter("budgetCode"));
		if(StringUtil.isNotEmpty(request.getParameter("enableStatus"))){
			param.put("enableStatus", request.getParameter("enableStatus"));
		}
		
		AjaxJson<TmTerminalVo> ajaxJson = mdmApiFeign.getTerminalPage(param);
		if (null != ajaxJson) {
			if(null != ajaxJson.getPageInfo()){
				return new DataGrid(ajaxJson.getPageInfo());
			}else{
				// With no page info, an empty grid built on the local page keeps the table's
				// response shape.
				return new DataGrid(new ArrayList<TmTerminalVo>(), page);
			}
			
		} else {
			// 错误
			AjaxJson j = new AjaxJson();
			j.setMsg("接口请求数据失败！");
			j.setSuccess(false);
			return j;
		}
	}
}
