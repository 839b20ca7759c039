/*
 * REST endpoints for accrual (预提) records: fetch one record by id, page through records, save or
 * update one, delete by ids, start the fee-pool-balance, application-fee and execution-cost
 * accrual runs, start a typed withholding run, and read its progress. Every endpoint hands its
 * work to TtEstimateExtractService and wraps the result in AjaxJson or DataGrid. The save, delete
 * and run endpoints catch every exception and report it as a failed AjaxJson with a message. The
 * lookup, list, withholding and progress endpoints let service exceptions pass through. The
 * inherited Excel import hooks both return null.
 */
package com.biz.eisp.estimate.controller;

import com.biz.eisp.base.ImpExpController;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.vo.ExcelDate;
import com.biz.eisp.estimate.service.TtEstimateExtractService;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.pay.estimate.entity.TtEstimateExtractEntity;
import com.biz.eisp.pay.estimate.vo.TtEstimateExtractVo;
import com.biz.eisp.pay.withholding.TtWithholdingReq;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 类名：TtEstimateExtractController
 * 描述：预提信息表controller
 *
 */
@RestController
@RequestMapping("/ttEstimateExtractController")
@Api(value = "预提", tags="预提")
public class TtEstimateExtractController extends ImpExpController{

	private static final Logger log = LoggerFactory.getLogger(TtEstimateExtractController.class);

	@Autowired
	private TtEstimateExtractService ttEstimateExtractService;
	
	/**
	 * Puts the service result into the obj field as it is. A missing record gives a null obj, not
	 * an error. Nothing is caught here, so a service exception reaches Spring's error handling.
	 */
	@GetMapping("getTtEstimateExtractEntity")
	public AjaxJson<TtEstimateExtractEntity> getTtEstimateExtractEntity(@RequestParam("id")String id){
		AjaxJson<TtEstimateExtractEntity> ajaxJson = new AjaxJson<TtEstimateExtractEntity>();
		TtEstimateExtractEntity entity = ttEstimateExtractService.getTtEstimateExtractEntity(id);
		ajaxJson.setObj(entity);
		return  ajaxJson;
	}

	
	/**
	 * 列表
	 * 
	 */
	@RequestMapping("findTtEstimateExtractPage")  
	@ResponseBody 
	public DataGrid findTtEstimateExtractPage(HttpServletRequest request,TtEstimateExtractEntity entity) {
		
		// Builds the paging state from the current request, so the client's page settings reach
		// the service query.
		Page page = new EuPage(request);
		PageInfo<TtEstimateExtractEntity> TtEstimateExtractVoPageInfo = ttEstimateExtractService.findTtEstimateExtractPage(entity,page);
		// A null PageInfo still produces a grid: an empty row list with the same page, so the
		// client gets no rows instead of an error.
		if(TtEstimateExtractVoPageInfo != null) {
			return new DataGrid(TtEstimateExtractVoPageInfo);
		}

		return new DataGrid(new ArrayList(), page);
	}
	
	/**
	 * 添加或修改
	 * 
	 */
	@RequestMapping("saveOrUpdate")  
	@ResponseBody 
	public AjaxJson saveOrUpdate(TtEstimateExtractVo vo) {

		AjaxJson j = new AjaxJson();
		try {
			// A non-blank id means the record exists and is updated. A null or blank id means a
			// new record, which is stamped MANUAL before saving, unlike the types that
			// TtEstimateExtractUtil sets on generated records.
			if(StringUtils.isNotBlank(vo.getId())) {
				ttEstimateExtractService.update(vo);
			}else {
				vo.setEstimateType(TtEstimateExtractEntity.ESTIMATETYPE.MANUAL.getCode());
				ttEstimateExtractService.save(vo);
			}
		} catch (Exception e) {
			// The exception is only printed. The client sees the fixed failure message with
			// success false and no cause.
			e.printStackTrace();
			j.setMsg("操作失败！");
			j.setSuccess(false);
		}
		return j;
	}
	
	/**
	 * 根据预提单删除单据
	 * 
	 */
	@ResponseBody
	@RequestMapping("deleteTtEstimateExtract")  
	public AjaxJson deleteTtEstimateExtract(String ids) {

		AjaxJson j = new AjaxJson();
		try {
			// The ids arrive as one string, and the service decides how to split it. A false
			// return and an exception both give the same "删除失败" reply.
			boolean flag=  ttEstimateExtractService.delete(ids);
			if(!flag){
				j.setSuccess(false);
				j.setMsg("删除失败");
			}
		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg("删除失败");
		}
		return j;
	}
	
	/**
	 * 费用池余额预提
	 * 
	 */
	@RequestMapping("feePoolAmountEstimate")  
	@ResponseBody 
	public AjaxJson feePoolAmountEstimate() {

		AjaxJson j = new AjaxJson();
		try {
			// Takes no parameters, so the service alone decides which fee-pool rows to accrue.
			// False and exceptions both map to "预提失败".
			boolean flag=  ttEstimateExtractService.feePoolAmountEstimate();
			if(!flag){
				j.setSuccess(false);
				j.setMsg("预提失败");
			}
		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg("预提失败");
		}
		return j;
	}
	
	/**
	 * 申请费预提
	 * 
	 */
	@RequestMapping("applyEstimate")  
	@ResponseBody 
	public AjaxJson applyEstimate() {

		AjaxJson j = new AjaxJson();
		try {
			// Same reply pattern as the fee-pool run: false or any exception gives success false
			// with "预提失败".
			boolean flag=  ttEstimateExtractService.applyEstimate();
			if(!flag){
				j.setSuccess(false);
				j.setMsg("预提失败");
			}
		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg("预提失败");
		}
		return j;
	}
	
	
	
	/**
	 * 执行费用预提
	 * 
	 */
	@RequestMapping("contractCostEstimate")
	@ResponseBody 
	public AjaxJson contractCostEstimate() {

		AjaxJson j = new AjaxJson();
		try {
			// Same reply pattern for the execution-cost run: false or any exception gives success
			// false with "预提失败".
			boolean flag=  ttEstimateExtractService.contractCostEstimate();
			if(!flag){
				j.setSuccess(false);
				j.setMsg("预提失败");
			}
		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg("预提失败");
		}
		return j;
	}
	
	/**
	 * 描述：按所选类型预提款项
	 */
	@ApiOperation(value = "预提款项")
	@RequestMapping(value = "withholding", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE,
			produces = MediaType.APPLICATION_JSON_VALUE)
	public AjaxJson withholding(@RequestBody TtWithholdingReq ttWithholdingReq) {
		AjaxJson ajaxJson=new AjaxJson();
		CollectionUtils.isEmpty(ttWithholdingReq.getTypes());
		// A null or empty type list sets only an error message and returns without calling the
		// service.
		if (CollectionUtils.isEmpty(ttWithholdingReq.getTypes())){//未选择类型时直接返回
			ajaxJson.setErrMsg("请选择类型");
			return ajaxJson;
		}else{
			// The service returns nothing, so the reply carries no run result. Callers read the
			// outcome from getProgress.
			ttEstimateExtractService.withholding(ttWithholdingReq);
		}
		return ajaxJson;
	}
	/**
	 * 查询预提进度
	 * @return
	 */
	@ApiOperation("查询预提进度")
	@RequestMapping(value = "getProgress",method = RequestMethod.GET,produces = MediaType.APPLICATION_JSON_VALUE)
	public AjaxJson getProgress(){
		AjaxJson j = new AjaxJson();
		// The service's CacheEntity list goes into the list field with no filtering or paging.
		j.setList(ttEstimateExtractService.getProgress());
		return j;
	}

	/**
	 * Import checking is not done for this entity, and the method returns null to the inherited
	 * import flow.
	 */
	@Override
	protected AjaxJson checkImportList(List importList, ExcelDate excelDate) {
		return null;
	}

	/**
	 * Row import is likewise not done, and the method returns null.
	 */
	@Override
	protected AjaxJson doImportList(List importList, ExcelDate excelDate) {
		return null;
	}


}
