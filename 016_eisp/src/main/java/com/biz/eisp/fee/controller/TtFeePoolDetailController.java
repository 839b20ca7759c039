/*
 * Controller for fee pool detail pages and their data. View routes only forward the id as a
 * request attribute, and the @ResponseBody methods return grid data or AjaxJson. List endpoints
 * build an EuPage from the request, delegate to TtFeeDetailPoolService or
 * TtFeePoolDetailUsedService, and wrap the PageInfo in a DataGrid. getFeePoolDetailForEstimate
 * builds its own unpaged query instead. Because the class is a plain @Controller, any method
 * without @ResponseBody resolves to a view, so a new JSON method needs that annotation.
 */
package com.biz.eisp.fee.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.fee.entity.TtFeePoolDetailEntity;
import com.biz.eisp.fee.entity.TtFeePoolDetailUsedEntity;
import com.biz.eisp.fee.service.TtFeeDetailPoolService;
import com.biz.eisp.fee.service.TtFeePoolDetailUsedService;
import com.biz.eisp.fee.service.TtFeePoolService;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

import tk.mybatis.mapper.entity.Example;

@Controller
@RequestMapping("/ttFeePoolDetailController")
public class TtFeePoolDetailController {
	
	@Autowired
	private TtFeeDetailPoolService ttFeeDetailPoolService;
	@Autowired
	private TtFeePoolService ttFeePoolService;
	@Autowired
	private TtFeePoolDetailUsedService ttFeePoolDetailUsedService;
	
	@RequestMapping(value = "goMain")
	public ModelAndView goMain(HttpServletRequest request, String id){
		// The id only goes to the view as an attribute; nothing is queried here.
		request.setAttribute("id", id);

		return new ModelAndView("com/biz/eisp/fee/feeAddListMain");
	}
	/**
	 * 费用使用-明细
	 * @param request
	 * @param id
	 * @return
	 */
	@RequestMapping(value="goUsedMain")
	public ModelAndView goUsedMain(HttpServletRequest request,String id){
		// Same pattern as goMain, for the used-fee list view.
		request.setAttribute("id", id);
		return new ModelAndView("com/biz/eisp/fee/feeUsedListMain");
	}
	
	/***
	 * 
	 * @Title: getFeePoolDetailForEstimate   
	 * @Description: 查询可用金额大于0的到账和初始费用明细   
	 * @param @return    
	 * @return AjaxJson<TtFeePoolDetailEntity>
	 * @throws
	 */
	@ResponseBody
	@RequestMapping(value = "getFeePoolDetailForEstimate")
	public AjaxJson<TtFeePoolDetailEntity> getFeePoolDetailForEstimate(){
		AjaxJson<TtFeePoolDetailEntity> ajaxJson = new AjaxJson<TtFeePoolDetailEntity>();
    	Example example = new Example(TtFeePoolDetailEntity.class);
    	Example.Criteria criteria = example.createCriteria();
    	// All criteria are joined with AND: poolCode present, type among the two listed values,
    	// and usable amount above zero. For example, an INIT_FEE detail with 0 usable is excluded,
    	// and so is an INCOME_FEE detail with 50 usable but no poolCode.
    	criteria.andIsNotNull("poolCode");
    	List<String> list = new ArrayList<String>();
    	// The enums' getValue() results, not their names, are matched against the stored
    	// feePoolType.
    	list.add(ConstantEnum.FeePoolTypeEnum.INCOME_FEE.getValue());
    	list.add(ConstantEnum.FeePoolTypeEnum.INIT_FEE.getValue());
    	criteria.andIn("feePoolType",list);
    	criteria.andGreaterThan("feeUsableAmount", 0);
    	// No paging is applied, so every matching row is loaded and returned in objList.
    	List<TtFeePoolDetailEntity> entities = ttFeeDetailPoolService.selectExample(example);
    	ajaxJson.setObjList(entities);
    	return ajaxJson;
	}
	
	/**
	 * 
	 * @Title: getMainListPage   
	 * @Description: TODO(获取总费用明细)   
	 * @param @param request
	 * @param @param detailEntity
	 * @param @return    
	 * @return DataGrid
	 * @throws
	 */
	@RequestMapping(value = "getMainListPage")
	@ResponseBody
	public DataGrid getMainListPage(HttpServletRequest request,TtFeePoolDetailEntity detailEntity) {
		// Page settings come from the request, and the service PageInfo is adapted into a
		// DataGrid.
		Page page = new EuPage(request);
		PageInfo<TtFeePoolDetailEntity> pageInfo = ttFeeDetailPoolService.getMainListPage(detailEntity,page);
		return new DataGrid(pageInfo);
	}
	
	
	/**
	 * 
	 * @Title: feeDetail   
	 * @Description: TODO(明细费用查询)   
	 * @param request
	 * @param detailEntity
	 * @return
	 * DataGrid
	 * @throws
	 */
	@RequestMapping(value = "feeDetail")
	@ResponseBody
	public DataGrid feeDetail(HttpServletRequest request,TtFeePoolDetailEntity detailEntity) {
		Page page = new EuPage(request);
		// Same paging flow as getMainListPage, through the service's feeDetail query.
		PageInfo<TtFeePoolDetailEntity> pageInfo = ttFeeDetailPoolService.feeDetail(detailEntity,page);
		return new DataGrid(pageInfo);
	}
	
	/**
	 * 
	 * @Title: getUsedMainListPage   
	 * @Description: TODO(费用明细)   
	 * @param @param request
	 * @param @param detailEntity
	 * @param @return    
	 * @return DataGrid
	 * @throws
	 */
	@RequestMapping(value = "getUsedMainListPage")
	@ResponseBody
	public DataGrid getUsedMainListPage(HttpServletRequest request,TtFeePoolDetailEntity detailEntity) {
		Page page = new EuPage(request);
		// Returns usage records (TtFeePoolDetailUsedEntity) rather than detail rows, although the
		// filter is a detail entity.
		PageInfo<TtFeePoolDetailUsedEntity> pageInfo = ttFeePoolDetailUsedService.getUsedMainListPage(detailEntity,page);
		return new DataGrid(pageInfo);
	}
	
	/**
	 * 
	 * @Title: getDetailUsedMainListPage   
	 * @Description: TODO(费用池费用使用明细)   
	 * @param request
	 * @param detailEntity
	 * @return
	 * DataGrid
	 * @throws
	 */
	@RequestMapping(value = "getDetailUsedMainListPage")
	@ResponseBody
	public DataGrid getDetailUsedMainListPage(HttpServletRequest request,TtFeePoolDetailEntity detailEntity) {
		Page page = new EuPage(request);
		// Calls the same service method with the same arguments as getUsedMainListPage, so both
		// URLs return identical data for identical input.
		PageInfo<TtFeePoolDetailUsedEntity> pageInfo = ttFeePoolDetailUsedService.getUsedMainListPage(detailEntity,page);
		return new DataGrid(pageInfo);
	}
	
	
	
	@RequestMapping(value = "getEntityByIdOrPoolDetailCode")
	@ResponseBody
	public AjaxJson<TtFeePoolDetailEntity> getEntityByIdOrPoolDetailCode(@RequestParam(value="id",required=false) String id,@RequestParam(value="poolDetailCode",required=false) String poolDetailCode) {
		// Both keys are optional and forwarded unchanged; the result, possibly null, becomes obj.
		TtFeePoolDetailEntity ttFeePoolDetailEntity = ttFeeDetailPoolService.getEntityByIdOrPoolDetailCode(id, poolDetailCode);
		AjaxJson<TtFeePoolDetailEntity> ajaxJson = new AjaxJson<TtFeePoolDetailEntity>();
		ajaxJson.setObj(ttFeePoolDetailEntity);
		return ajaxJson;
	}

	
}
