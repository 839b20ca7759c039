/*
 * Controller for fee pool pages and data under /ttFeePoolController. The view routes return
 * template names, and the edit form preloads a pool when an id is given. The list endpoint builds
 * paging from the request and wraps the service PageInfo in a DataGrid. Amount changes come either
 * from form fields (updateAmount) or from a JSON body (commonUseFeePool), and both go into
 * TtFeePoolService.updateAmount. The lookup endpoints put whatever the service returns into
 * AjaxJson.obj.
 */
package com.biz.eisp.fee.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.fee.entity.TtFeePoolDetailEntity;
import com.biz.eisp.fee.entity.TtFeePoolEntity;
import com.biz.eisp.fee.service.TtFeePoolService;
import com.biz.eisp.fee.vo.UseFeePoolVo;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RestController
@RequestMapping("/ttFeePoolController")
public class TtFeePoolController {
	@Autowired
	private TtFeePoolService ttFeePoolService;
	/**
	 * 费用池主界面
	 * @param request
	 * @return
	 */
	@RequestMapping(value="goMain")
	public ModelAndView goMain(HttpServletRequest request){
		// Returns the view without loading any data.
		return new ModelAndView("com/biz/eisp/fee/feeMain");
	}
	/**
	 * 费用池新增/编辑界面
	 * @param request
	 * @param id
	 * @param clickFunctionId
	 * @return
	 */
	@RequestMapping("goSaveOrUpdate")
	public ModelAndView goSaveOrUpdate(HttpServletRequest request,String id,String clickFunctionId){
		//是哪个功能调用了编辑界面
		request.setAttribute("clickFunctionId", clickFunctionId);
		//有id，就是编辑界面-查询出数据
		if(StringUtil.isNotEmpty(id)){
			// poolCode is passed as null, so the lookup goes by id alone. Without an id no vo
			// attribute is set and the form opens blank for a new pool, while clickFunctionId is
			// stored either way, even when null.
			TtFeePoolEntity entity = ttFeePoolService.getEntityByIdOrPoolCode(id,null);
		    request.setAttribute("vo",entity);
		}
		return new ModelAndView("com/biz/eisp/fee/feeMainForm");
	}
	
	
	/**
	 * 
	 * @Title: getMaiListPage   
	 * @Description: TODO(费用池列表获取)   
	 * @param request
	 * @param poolEntity
	 * @return
	 * DataGrid
	 * @throws
	 */
	@RequestMapping("getMaiListPage")
	public DataGrid getMaiListPage(HttpServletRequest request,TtFeePoolEntity poolEntity) {
		// EuPage is built from the request's paging parameters, and the service result is adapted
		// into a DataGrid for the list grid.
		Page page = new EuPage(request);
		PageInfo<TtFeePoolEntity> pageInfo = ttFeePoolService.getMaiList(poolEntity,page);
		return new DataGrid(pageInfo);
	}
	
	
	/**
	 * 
	 * @Title: updateAmount   
	 * @Description: TODO(费用池金额操作)   
	 * @param request
	 * @param detailEntity
	 * @return
	 * AjaxJson
	 * @throws
	 */
	@RequestMapping("updateAmount")
	public AjaxJson updateAmount(HttpServletRequest request,TtFeePoolDetailEntity detailEntity) {
		AjaxJson ajaxJson = new AjaxJson();
		//操作金额
		if(detailEntity.getUpdateAmount()==null) {
			// A missing amount is rejected here before any service call, with the message returned
			// in the AjaxJson.
			ajaxJson.setErrMsg("操作金额不能为空");
			return ajaxJson;
		}
		// The service hands back the AjaxJson to send, so the reassigned value, not the one
		// created above, becomes the response.
		ajaxJson = ttFeePoolService.updateAmount(detailEntity, ajaxJson);
		return ajaxJson;
	}
	
	
	@GetMapping("getEntityByIdOrPoolCode")
	public AjaxJson<TtFeePoolEntity> getEntityByIdOrPoolCode(@RequestParam(value="id",required=false) String id,@RequestParam(value="poolCode",required=false) String poolCode) {
		AjaxJson<TtFeePoolEntity> ajaxJson = new AjaxJson<TtFeePoolEntity>();
		// Either key may be omitted; both are forwarded as they are, and whatever the service
		// returns, null included, is placed in obj.
		TtFeePoolEntity ttFeePoolEntity = ttFeePoolService.getEntityByIdOrPoolCode(id, poolCode);
		ajaxJson.setObj(ttFeePoolEntity);
		return ajaxJson;
	}
	
	/**
	 * 
	 * @Title: getPoolUsableByCustAndCompanyCode   
	 * @Description: TODO(根据客户和公司编码获取费用池信息)   
	 * @param @param custCode
	 * @param @param companyCode
	 * @param @return    
	 * @return AjaxJson<TtFeePoolEntity>
	 * @throws
	 */
	@GetMapping("getPoolUsableByCustAndCompanyCode")
	public AjaxJson<TtFeePoolEntity> getPoolUsableByCustAndCompanyCode(@RequestParam(value="custCode",required=false) String custCode,@RequestParam(value="companyCode",required=false) String companyCode) {
		AjaxJson<TtFeePoolEntity> ajaxJson = new AjaxJson<TtFeePoolEntity>();
		// Same wrapping as getEntityByIdOrPoolCode, keyed here by customer code and company code,
		// both optional.
		TtFeePoolEntity ttFeePoolEntity = ttFeePoolService.getPoolUsableByCustAndCompanyCode(custCode, companyCode);
		ajaxJson.setObj(ttFeePoolEntity);
		return ajaxJson;
	}
	
	/**
	 * 
	 * @Title: commonUseFeePool   
	 * @Description: TODO(公共调用)   
	 * @param @param vo
	 * @param @return    
	 * @return AjaxJson
	 * @throws
	 */
	@PostMapping("commonUseFeePool")
	public AjaxJson commonUseFeePool(@RequestBody UseFeePoolVo vo) {
		AjaxJson ajaxJson = new AjaxJson();
		TtFeePoolDetailEntity detailEntity = new TtFeePoolDetailEntity();
		// Spring BeanUtils copies each readable property of vo to the writable property of the
		// same name on the entity; properties with no match are skipped and nested objects are
		// shared, not cloned.
		BeanUtils.copyProperties(vo, detailEntity);
		// Uses the same service updateAmount as the form endpoint, but without that endpoint's
		// null check on the amount.
		ajaxJson = ttFeePoolService.updateAmount(detailEntity, ajaxJson);
		return ajaxJson;
	}

}
