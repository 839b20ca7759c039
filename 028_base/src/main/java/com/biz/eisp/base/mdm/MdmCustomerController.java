/*
 * Two paged customer lookups that call the remote customer Feign client and wrap its page in a
 * DataGrid. The general list uses JavaBeans introspection to turn every non-empty property of the
 * search object into an entry of a parameter map. The second lookup sends the search object itself
 * after setting page and rows. Both return an empty grid when the reply has no page, and a failed
 * AjaxJson with a message when the reply is null.
 */
package com.biz.eisp.base.mdm;

import com.biz.eisp.api.feign.CustomerFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.customer.CustomerFindVo;
import com.biz.eisp.customer.TmCustomerVo;
import com.biz.eisp.mdm.customer.entity.TmCustomerEntity;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 
 * 客户主数据Controller
 *
 */
@RequestMapping("/mdmCustomerController")
@Controller
public class MdmCustomerController {
	
	private static final Logger log = LoggerFactory.getLogger(MdmCustomerController.class);
	@Autowired
	private CustomerFeign customerFeign;
	
	@RequestMapping("getTmCustomerEntityList")
	@ResponseBody
	public Object getTmOrgEntityList(HttpServletRequest request, CustomerFindVo customerFindVo){
		Map<String, Object> param = new HashMap<>();
		Page page = new EuPage(request);
		// Only the page number comes from EuPage here. Rows reaches the map only through the
		// search object's own non-empty properties.
		param.put("page", page.getPage());
		if(customerFindVo!=null){
			try {
				BeanInfo beanInfo = Introspector.getBeanInfo(customerFindVo.getClass()); 
				PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();
				for (PropertyDescriptor property : propertyDescriptors) { 
					String key = property.getName(); 
					// Introspection reports getClass as a "class" property, so it is skipped to
					// keep the Class object out of the parameters.
					if (key.equals("class")) {
						continue;
					}
					Method getter = property.getReadMethod(); 
					Object value = getter.invoke(customerFindVo); 
					// Null and empty values are dropped, so unset filters are not sent.
					if(StringUtil.isNotEmpty(value)){
						param.put(key, value);
					}
				} 
			} catch (Exception e) {
				// Failures in introspection or in a getter are only logged. The query still runs
				// with whatever entries were collected before the failure.
				log.error("", e);
			} 
		}
		
		// clickFunctionId is always put, and it is null when the request has no such parameter.
		param.put("clickFunctionId",request.getParameter("clickFunctionId"));
		
		AjaxJson<TmCustomerVo> ajaxJson = customerFeign.getCustomerPage(param);
		if(null!=ajaxJson){
			if(null!=ajaxJson.getPageInfo()){
				return new DataGrid(ajaxJson.getPageInfo());
			}else{
				return new DataGrid(new ArrayList(), page);
			}
		}else{
			AjaxJson j = new AjaxJson();
			j.setMsg("接口请求数据失败！");
			j.setSuccess(false);
			return j;
		}
	}
	
	/**
	 * 作废客户关联选择
	 * @param request
	 * @param customerFindVo
	 * @return
	 */
	@RequestMapping("getTmActCustomerList")
	@ResponseBody
	public Object getTmActCustomerList(HttpServletRequest request, CustomerFindVo customerFindVo){
		//获取当前登录岗位ID
		UserUtils.getUser().getPosId();
		Page page = new EuPage(request);
		// The paging from the request overwrites any page and rows already bound into the search
		// object.
		customerFindVo.setPage(page.getPage());
		customerFindVo.setRows(page.getRows());
		AjaxJson<TmCustomerEntity> ajaxJson = customerFeign.getCustomerComSelectPage(customerFindVo);
		if(null!=ajaxJson){
			if(null!=ajaxJson.getPageInfo()){
				return new DataGrid(ajaxJson.getPageInfo());
			}else{
				return new DataGrid(new ArrayList(), page);
			}
		}else{
			AjaxJson j = new AjaxJson();
			j.setMsg("接口请求数据失败！");
			j.setSuccess(false);
			return j;
		}
	}
}
