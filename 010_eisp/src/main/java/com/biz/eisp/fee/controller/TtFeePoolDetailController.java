/*
 * Backs two detail views of one fee pool, added entries and used entries, each as a page route
 * plus a paged list endpoint. Each page route puts the pool id into the request for its view. Each
 * list endpoint reads that id from the bound detail entity, looks up the pool by id, and copies
 * its pool code into the entity before asking the detail service for a page. The result is wrapped
 * in a DataGrid the same way in both endpoints.
 */
package com.biz.eisp.fee.controller;

import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.fee.entity.TtFeePoolDetailEntity;
import com.biz.eisp.fee.entity.TtFeePoolEntity;
import com.biz.eisp.fee.service.TtFeeDetailPoolService;
import com.biz.eisp.fee.service.TtFeePoolService;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/ttFeePoolDetailController")
public class TtFeePoolDetailController {

	@Autowired
	private TtFeeDetailPoolService ttFeeDetailPoolService;
	@Autowired
	private TtFeePoolService ttFeePoolService;
	/**
	 * 费用明细
	 * @param request
	 * @param id
	 * @return
	 */
	@RequestMapping(value="goMain")
	public ModelAndView goMain(HttpServletRequest request,String id){
		// The view gets this id back and sends it with its list request as the entity id.
		request.setAttribute("id", id);
		return new ModelAndView("com/biz/eisp/fee/feeAddListMain");
	}
	/**
	 * 费用明细列表查询
	 * @param request
	 * @param entity
	 * @return
	 */
	@RequestMapping("getMainListPage")
	@ResponseBody
	public DataGrid getMainListPage(HttpServletRequest request,TtFeePoolDetailEntity entity){
		Page page = new EuPage(request);
		// Here the entity id holds the pool's id, not a detail id, and becomes a pool code filter;
		// if no pool is found, any poolCode sent by the request stays as it was.
		if(StringUtil.isNotEmpty(entity.getId())){
			TtFeePoolEntity poolEntity = ttFeePoolService.getEntityByIdOrPoolCode(entity.getId(), null);
			if(poolEntity != null){
				entity.setPoolCode(poolEntity.getPoolCode());
			}
		}
		PageInfo<TtFeePoolDetailEntity> pageInfo = ttFeeDetailPoolService.getMainListPage(entity, page);
		return new DataGrid(pageInfo);
	}
	/**
	 * 费用使用-明细
	 * @param request
	 * @param id
	 * @return
	 */
	@RequestMapping(value="goUsedMain")
	public ModelAndView goUsedMain(HttpServletRequest request,String id){
		request.setAttribute("id", id);
		return new ModelAndView("com/biz/eisp/fee/feeUsedListMain");
	}
	/**
	 * 费用使用明细列表查询
	 * @param request
	 * @param entity
	 * @return
	 */
	@RequestMapping("getUsedMainListPage")
	@ResponseBody
	public DataGrid getUsedMainListPage(HttpServletRequest request,TtFeePoolDetailEntity entity){
		Page page = new EuPage(request);
		// Same id to pool code step as the added list, so both lists filter on the same pool.
		if(StringUtil.isNotEmpty(entity.getId())){
			TtFeePoolEntity poolEntity = ttFeePoolService.getEntityByIdOrPoolCode(entity.getId(), null);
			if(poolEntity != null){
				entity.setPoolCode(poolEntity.getPoolCode());
			}
		}
		PageInfo<TtFeePoolDetailEntity> pageInfo = ttFeeDetailPoolService.getUsedMainListPage(entity, page);
		return new DataGrid(pageInfo);
	}
}
