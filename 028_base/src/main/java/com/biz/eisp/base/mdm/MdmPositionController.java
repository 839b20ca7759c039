/*
 * A REST endpoint for position lookup. It reads the raw page and rows strings from the request and
 * passes them, with the bound search object, to the remote position client. The returned page is
 * wrapped in a DataGrid.
 */
package com.biz.eisp.base.mdm;

import com.biz.eisp.api.feign.TmPositionFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.page.Page;
import com.biz.eisp.position.TmPositionVo;
import com.google.common.collect.Lists;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * 岗位主数据
 *
 */
@RestController
@RequestMapping("mdmPositionController")
public class MdmPositionController {

	@Autowired
	private TmPositionFeign tmPositionFeign;
	
	/**
	 * 岗位信息查询列表(岗位选择控件)
	 * @param request
	 * @param vo
	 * @return
	 */
	@RequestMapping("findPositionListMainPage")
	public DataGrid findPositionListMainPage(HttpServletRequest request,TmPositionVo vo){
		//查询条件
		String rows=request.getParameter("rows");
		String page=request.getParameter("page");
		Page p=new Page();
		p.setRows(rows);
		p.setPage(page);
		AjaxJson<TmPositionVo> ajaxJson = tmPositionFeign.findPositionListMainPage(vo, page, rows);
		// An empty reply gives an empty grid built from the raw paging strings. A non-empty reply
		// is wrapped as-is, even when its pageInfo is null.
		if(StringUtil.isNotEmpty(ajaxJson)){
			return new DataGrid(ajaxJson.getPageInfo());
		}else{
			return new DataGrid(Lists.newArrayList(),p);
		}
	}
}
