/*
 * Serves a paged user list as a JSON DataGrid. Paging values come from the request, filters come
 * from the bound MdmActIdUserVo, and the remote user service does the query.
 */
package com.biz.eisp.activiti.designer.user.controller;

import com.biz.eisp.actuser.vo.MdmActIdUserVo;
import com.biz.eisp.api.feign.TmUserFeign;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 
 *<p>Title:TaUserController</p>
 *<p>Description: 用户controller </p>
 */
@Controller
@RequestMapping("taUserController")
public class TaUserController {

	@Autowired
	private TmUserFeign tmUserFeign;
	
	@RequestMapping("findUserList")
	@ResponseBody
	public DataGrid findUserList(MdmActIdUserVo idUserVo,HttpServletRequest request){
		// EuPage builds the page number and row count from the request, and these are passed on to
		// the remote query.
		Page page = new EuPage(request);
		// ApiResultUtil.pageInfoResult turns the Feign call's result into the PageInfo that
		// DataGrid wraps.
		PageInfo<MdmActIdUserVo> pageInfo = ApiResultUtil.pageInfoResult(
				tmUserFeign.findMdmActIdUserPageListByVoUseuser(
						idUserVo, page.getPage(), page.getRows()));
		
		// Because of @ResponseBody, the DataGrid is written to the response body instead of being
		// resolved as a view.
		return new DataGrid(pageInfo);
	}
}
