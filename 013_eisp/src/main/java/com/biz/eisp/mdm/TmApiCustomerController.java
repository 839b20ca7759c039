/*
 * Opens two customer list views and serves their paged JSON data by sending code and name filters
 * to remote feign clients. getTmCustomerEntityList queries the general customer page through
 * MdmApiFeign. getTmActCustomerList also adds the current user's position and queries
 * CustomerFeign instead. Both turn the remote AjaxJson into a DataGrid, or into a failed AjaxJson
 * when the remote call returns null, so callers must accept either shape.
 */
package com.biz.eisp.mdm;

import com.biz.eisp.api.feign.CustomerFeign;
import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.customer.CustomerFindVo;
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

/**
 * 客户列表-相关接口(feign)
 * 
 *
 */
@RequestMapping("/tmApiCustomerController")
@Controller
public class TmApiCustomerController {
	
	
	@Autowired
	private MdmApiFeign mdmApiFeign;
	@Autowired
	private CustomerFeign customerFeign;
	
	
	@RequestMapping("goCustomerListMain")
	public ModelAndView goCustomerListMain(HttpServletRequest request, CustomerFindVo customerFindVo){
		// Exposes the bound CustomerFindVo to the view under the name customerFindVo, so the view
		// can read the incoming filter fields.
		request.setAttribute("customerFindVo", customerFindVo);
		return new ModelAndView("com/biz/eisp/mdm/TmCustomerListMain");
	}
	
	
    /**
	 *  客户列表-列表查询-接口
	 * @param request
	 * @return
	 */
    @RequestMapping("getTmCustomerEntityList")
	@ResponseBody
	public Object getTmOrgEntityList(HttpServletRequest request,
			String customerCode,
			String customerName
			){
    	
    	
    	//封装查询参数
		Map<String, Object> param = new HashMap<String, Object>();
		
		//分页参数
    	Page page = new EuPage(request);
    	// Only the page value from the request-built Page is sent, and no rows value is added.
    	// HashMap accepts the null code or name of an omitted filter, so those keys are always
    	// present.
    	param.put("page", page.getPage());
    	
    	//客户编码
		param.put("customerCode", customerCode);
		//客户名称
		param.put("customerName", customerName);
    	
    	//调用接口
    	AjaxJson<TmCustomerVo> aj = mdmApiFeign.getCustomerPage(param);

		// There are three outcomes. Remote page info becomes the grid. A reply without page info
		// becomes an empty grid built from the local Page. A null reply becomes an AjaxJson with
		// success false and a failure message, which is why the return type is Object.
		if(null != aj){
			if(null != aj.getPageInfo()) {
				return new DataGrid(aj.getPageInfo());
			}else {
				return new DataGrid(new ArrayList<>(), page);
			}
		}else {
			AjaxJson j = new AjaxJson();
			j.setMsg("接口请求数据失败！");
			j.setSuccess(false);
			return j;
		}
    	
		
	}
    
    
    /**
     * 跳转列表
     * @param request
     * @param customerFindVo
     * @return
     */
	@RequestMapping("goActCustomerListMain")
	public ModelAndView goActCustomerListMain(HttpServletRequest request, CustomerFindVo customerFindVo){
		request.setAttribute("customerFindVo", customerFindVo);
		return new ModelAndView("com/biz/eisp/api/mdm/TmActCustomerListMain");
	}
	
	/**
	 * 获取客户列表
	 * @param request
	 * @return
	 */
    @RequestMapping("getTmActCustomerList")
	@ResponseBody
	public Object getTmActCustomerList(HttpServletRequest request,
			String customerCode,
			String customerName
			){
    	
		// Scopes the customer query to the position id of the user that UserUtils.getUser()
		// returns; it is sent under the key posId with the code and name filters.
		String posId = UserUtils.getUser().getPosId();
    	
    	//封装查询参数
		Map<String, Object> param = new HashMap<String, Object>();
		
		//分页参数
    	Page page = new EuPage(request);
    	param.put("page", page.getPage());
    	
    	//客户编码
		param.put("customerCode", customerCode);
		//客户名称
		param.put("customerName", customerName);
		//岗位
		param.put("posId", posId);
		
    	//调用接口
    	AjaxJson<TmCustomerResultVo> aj = customerFeign.getCustomerByPosPage(param);

		// Uses the same three-way mapping as the general list: remote page info, an empty grid
		// with the local Page, or a failed AjaxJson on a null reply.
		if(null != aj){
			if(null != aj.getPageInfo()) {
				return new DataGrid(aj.getPageInfo());
			}else {
				return new DataGrid(new ArrayList<>(), page);
			}
		}else {
			AjaxJson j = new AjaxJson();
			j.setMsg("接口请求数据失败！");
			j.setSuccess(false);
			return j;
		}
    	
		
	}
	
}
