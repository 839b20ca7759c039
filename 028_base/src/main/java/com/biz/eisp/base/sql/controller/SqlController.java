/*
 * Serves the admin pages and JSON endpoints for stored SQL configurations and their execution
 * logs. Page routes return view names. List endpoints build an EuPage from the request, pass the
 * bound filter entity to SqlService and wrap the resulting PageInfo in a DataGrid. The edit form
 * loads its record through the SqlFeign client, while getKnlSqlConfigEntityById exposes the local
 * service lookup as a GET endpoint.
 */
package com.biz.eisp.base.sql.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.sql.service.SqlService;
import com.biz.eisp.kernel.SqlFeign;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.sql.entity.KnlSqlConfigEntity;
import com.biz.eisp.sql.entity.KnlSqlLogEntity;
import com.github.pagehelper.PageInfo;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RestController
@RequestMapping(value = "/sqlController")
public class SqlController {

	@Autowired
	private SqlService sqlService;
	
	@Autowired
	private SqlFeign sqlFeign;
	
    @RequestMapping("goSqlMain")
    public ModelAndView goSqlMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/kernel/sql/sqlMain");
    }
    
    @RequestMapping("goUpdateOrAdd")
	public ModelAndView goUpdateOrAdd(HttpServletRequest request,String id) {
		// With no id the form opens empty for a new record; with an id, the fetched entity is
		// exposed to the view as "vo" only when it is not null.
		if(StringUtil.isNotEmpty(id)){
			KnlSqlConfigEntity knlSqlConfigEntity=sqlFeign.getKnlSqlConfigEntityById(id).getObj();
			
			if(knlSqlConfigEntity!=null){
				request.setAttribute("vo", knlSqlConfigEntity);
			}
		}
		return new ModelAndView("com/biz/eisp/kernel/sql/sqlForm");
	}
    
    @RequestMapping("goSqlLogMain")
    public ModelAndView goSqlLogMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/kernel/sql/sqlLogMain");
    }
	
	@RequestMapping(value = "getSqlList")
	public DataGrid getSqlList(HttpServletRequest request,KnlSqlConfigEntity knlSqlConfigEntity) {
		// Paging settings for the grid are read from the request by EuPage.
		Page page = new EuPage(request);
		PageInfo<KnlSqlConfigEntity> pageInfo=sqlService.getSqlList(knlSqlConfigEntity,page);
		return new DataGrid(pageInfo);
	}
	
	@RequestMapping(value = "updateOrAdd")
	public AjaxJson updateOrAdd(HttpServletRequest request,KnlSqlConfigEntity knlSqlConfigEntity) {
		AjaxJson ajaxJson=new AjaxJson();
		// A non-empty id means an existing row, which is updated; an empty or missing id inserts a
		// new one. Both service methods hand back the same AjaxJson they receive, so the reply
		// carries whatever defaults a new AjaxJson has.
		if(StringUtil.isNotEmpty(knlSqlConfigEntity.getId())) {
			ajaxJson=sqlService.updateData(knlSqlConfigEntity,ajaxJson);
		}else {
			ajaxJson=sqlService.saveData(knlSqlConfigEntity,ajaxJson);
		}
		return ajaxJson;
	}
	
	/**
	 * Lists execution log entries, not configurations, filtered by sqlKey substring and exact
	 * executeStatus.
	 */
	@RequestMapping(value = "goSqlList")
	public DataGrid goSqlList(HttpServletRequest request,KnlSqlLogEntity knlSqlLogEntity) {
		Page page = new EuPage(request);
		PageInfo<KnlSqlLogEntity> pageInfo=sqlService.getSqlLogList(knlSqlLogEntity,page);
		return new DataGrid(pageInfo);
	}
	
	
	
	@GetMapping("getKnlSqlConfigEntityById")
	public AjaxJson<KnlSqlConfigEntity> getKnlSqlConfigEntityById(@RequestParam(value="id") String id) {
		AjaxJson<KnlSqlConfigEntity> ajaxJson =new AjaxJson<>();
		// selectByPrimaryKey yields null for an unknown id, so obj is then null rather than an
		// error being raised.
		KnlSqlConfigEntity entity = sqlService.getKnlSqlConfigEntityById(id);
		ajaxJson.setObj(entity);
		return ajaxJson;
	}
	
	@GetMapping("getSqlDetail")
	public AjaxJson<KnlSqlLogEntity> getSqlDetail(@RequestParam(value="id") String id) {
		AjaxJson<KnlSqlLogEntity> ajaxJson =new AjaxJson<>();
		KnlSqlLogEntity entity = sqlService.getSqlDetail(id);
		ajaxJson.setObj(entity);
		return ajaxJson;
	}
	
}
