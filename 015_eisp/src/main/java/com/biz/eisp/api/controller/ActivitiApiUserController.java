/*
 * Returns a page of users for a grid by querying the master data service through Feign. The query
 * is always restricted to the user type given by YesNoEnum.ZERO.
 */
package com.biz.eisp.api.controller;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.user.TmUserQueryVo;
import com.biz.eisp.user.TmUserVo;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/activitiApiUserController")
@Controller
public class ActivitiApiUserController {
	
	@Autowired
	private MdmApiFeign mdmApiFeign;
	
	@RequestMapping("getTmUserList")
    @ResponseBody
    public Object getTmUserList(HttpServletRequest request, TmUserQueryVo tmUserQueryVo) {
		// Overrides whatever userType the caller sent.
		tmUserQueryVo.setUserType(ConstantEnum.YesNoEnum.ZERO.getValue());
		// This page, built from the request parameters, only shapes the empty result below.
		Page page = new EuPage(request);  
		AjaxJson<TmUserVo> ajaxJson = mdmApiFeign.findAllUserDetailPage(tmUserQueryVo);
		if(null != ajaxJson){
			if(null != ajaxJson.getPageInfo()){
				return new DataGrid(ajaxJson.getPageInfo());
			}else{
				// A response without PageInfo gives an empty grid rather than an error.
				return new DataGrid(new ArrayList<TmUserVo>(), page);
			}
		}else{
			// A null Feign response returns a failed AjaxJson instead of a DataGrid, which is why
			// the method's return type is Object.
			AjaxJson j = new AjaxJson();
			j.setMsg("接口请求数据失败！");
			j.setSuccess(false);
			return j;
		}
    }
}
