/*
 * Backs the fee pool screens: two routes return views, one pages pool records, and updateAmount
 * checks the request before passing the amount change to the service. For the list, an EuPage
 * built from the request and the bound filter entity go to the service, and the PageInfo it
 * returns is wrapped in a DataGrid. In updateAmount, an existing pool for the same customer and
 * company lends its id and pool code to the incoming entity, while a missing pool is refused for
 * the INCOME_OUT type.
 */
package com.biz.eisp.fee.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.fee.entity.TtFeePoolEntity;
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
		return new ModelAndView("com/biz/eisp/fee/feeMain");
	}
	/**
	 * 费用池列表查询
	 * @param request
	 * @param entity
	 * @return
	 */
	@RequestMapping("getMaiListPage")
	@ResponseBody
	public DataGrid getMaiListPage(HttpServletRequest request,TtFeePoolEntity entity){
		Page page = new EuPage(request);
		PageInfo<TtFeePoolEntity> pageInfo = ttFeePoolService.getMaiList(entity, page);
		return new DataGrid(pageInfo);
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
			// Only the id is given and the pool code argument is null; the result is put in the
			// request as "vo" even when it is null.
			TtFeePoolEntity entity = ttFeePoolService.getEntityByIdOrPoolCode(id,null);
		    request.setAttribute("vo",entity);
		}
		return new ModelAndView("com/biz/eisp/fee/feeMainForm");
	}
	/**
	 * 费用池新增/编辑
	 * @param request
	 * @param entity
	 * @return
	 */
	@RequestMapping("updateAmount")
	@ResponseBody
	public AjaxJson updateAmount(HttpServletRequest request, TtFeePoolEntity entity){
		AjaxJson ajaxJson = new AjaxJson();
		// Without a customer code no lookup is made and the error is returned at once.
		if(StringUtil.isEmpty(entity.getCustCode())){
			ajaxJson.setErrMsg("客户不能为空");
			return ajaxJson;
		}
		TtFeePoolEntity old = ttFeePoolService.getEntityByCustAndCompany(entity.getCustCode(), entity.getCompanyCode());
		if(old != null){
			// The service call then carries the stored pool's id and pool code instead of whatever
			// the request sent.
			entity.setId(old.getId());
			entity.setPoolCode(old.getPoolCode());
		}else{//其它类型时费用池不存在数据时，直接生成无需存在判断
				// The constant's value is the receiver, so a null feePoolType compares false;
				// every other type goes on to the service without an id.
				if(ConstantEnum.FeePoolTypeEnum.INCOME_OUT.getValue().equals(entity.getFeePoolType())){//类型时收支费用池
					ajaxJson.setErrMsg("费用池不存在数据，不能扣减");
					return ajaxJson;
			}
			
		}
		// The service gets this AjaxJson and its return value replaces it, so the caller sees
		// whatever the service set.
		ajaxJson = ttFeePoolService.updateAmount(entity,ajaxJson);
		return ajaxJson;
	}
}
