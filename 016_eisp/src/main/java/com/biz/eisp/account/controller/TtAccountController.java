/*
 * REST endpoints for cumulative account records that hand each request to TtAccountDetailService
 * or FeeBillHeadService and wrap the result in AjaxJson, DataGrid or a plain list. Paged screens
 * build an EuPage from the request and turn the service's PageInfo into a DataGrid. Saving calls
 * the service first and then an optional extension bean. Deleting works one id at a time and
 * gathers the failures into a single reply.
 */
package com.biz.eisp.account.controller;

import com.biz.eisp.account.entity.FeeBillHeadEntity;
import com.biz.eisp.account.entity.TtAccountDetailEntity;
import com.biz.eisp.account.entity.TtAccountInvoiceEntity;
import com.biz.eisp.account.service.AccountSaveOrUpdateDataAfterCommitExtend;
import com.biz.eisp.account.service.FeeBillHeadService;
import com.biz.eisp.account.service.TtAccountDetailService;
import com.biz.eisp.account.vo.AccountDetailVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.tools.CodeRuleUtil;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 累积建账
 */
@RestController
@RequestMapping(value ="/ttAccountController")
public class TtAccountController {
	@Autowired
	private TtAccountDetailService ttAccountDetailService;
	@Autowired
	private FeeBillHeadService feeBillHeadService;

	/**
	 * 累积建账extend处理后续逻辑
	 */
	@Autowired(required =false)
	private AccountSaveOrUpdateDataAfterCommitExtend accountSaveOrUpdateDataAfterCommitExtend;
	/**
	 * 累计建账编辑提交前置处理
	 * 
	 * @param groupId 累积建账单分组号
	 * @return
	 */
	@GetMapping(value ="checkUpdate")
	public AjaxJson<TtAccountDetailEntity> checkUpdate(@RequestParam(value ="groupId",required =true)String groupId){
		AjaxJson<TtAccountDetailEntity> ajaxJson = new AjaxJson<>();
		// The reply comes entirely from the service's checkUpdate for this group, not from the
		// local ajaxJson.
		return ttAccountDetailService.checkUpdate(groupId);
	}
	/**
	 * 根据累计建账单的分组id获取单据头
	 * @param groupId
	 * @return
	 */
	@GetMapping(value = "getFeeBillHead")
	public AjaxJson<FeeBillHeadEntity> getFeeBillHead(@RequestParam(value ="groupId",required =true)String groupId){
		AjaxJson<FeeBillHeadEntity> ajaxJson = new AjaxJson<>();
		FeeBillHeadEntity headEntity = feeBillHeadService.getFeeBillHeadByGroupId(groupId);
		// A missing head becomes an empty entity, so the client always gets an object in obj
		// rather than null.
		headEntity = null == headEntity ? new FeeBillHeadEntity():headEntity;
		ajaxJson.setObj(headEntity);
		return ajaxJson;
	}
	/**
	 * 累积建账选择预算页面
	 * @param request
	 * @param ttBudgetSubjectsEntity
	 * @return
	 */
	@RequestMapping(value ="getMaiListPage")
	@ResponseBody
	public DataGrid getMaiListPage(HttpServletRequest request, TtAccountDetailEntity ttBudgetSubjectsEntity){
		Page page = new EuPage(request);


		PageInfo<TtAccountDetailEntity> pageInfo = ttAccountDetailService.getMaiList(ttBudgetSubjectsEntity,page);
		return new DataGrid(pageInfo);
	}
	/**
	 * 累积建账新增/编辑页面时选择预算科目界面
	 */
	@RequestMapping(value = "getListForUpdatePage")
	@ResponseBody
	public DataGrid getListForAddPage(HttpServletRequest request, TtAccountDetailEntity ttBudgetSubjectsEntity){
		Page page = new EuPage(request);
        // An empty groupId is replaced by the literal text "null" before the query, so getMaiList
        // always receives a non-empty group id; for example "" becomes "null".
        String groupId = StringUtil.isEmpty(ttBudgetSubjectsEntity.getGroupId())?"null":ttBudgetSubjectsEntity.getGroupId();
		ttBudgetSubjectsEntity.setGroupId(groupId);
		PageInfo<TtAccountDetailEntity> pageInfo = ttAccountDetailService.getMaiList(ttBudgetSubjectsEntity,page);
		return new DataGrid(pageInfo);
	}
	//校验累计建账是否为暂存状态
	@RequestMapping(value ="getEntityByIdOrAccountCode")
	@ResponseBody
	public AjaxJson getEntityByIdOrAccountCode(HttpServletRequest req, @RequestParam(value ="id",required =true) String id){
		AjaxJson ajaxJson = new AjaxJson();
		// accountCode is passed as null, so the lookup goes by id alone.
		TtAccountDetailEntity entity = ttAccountDetailService.getEntityByIdOrAccountCode(id,null);

		// Any status other than the UPDATE value sets an error message; a record in that status
		// gets back the untouched default AjaxJson.
		if (!ConstantEnum.StatusEnum.UPDATE.getValue().equals(entity.getEnableStatus())){
			ajaxJson.setErrMsg("只有暂存状态才允许编辑");
		}
		return ajaxJson;
	}

	//累计建账详情
	@GetMapping(value ="getEntityByIdOrAccountCode")
	public AjaxJson<TtAccountDetailEntity> getEntityByIdOrAccountCode(@RequestParam(value ="id") String id,
                                                                      @RequestParam(value ="accountCode", required = false) String accountCode){
		AjaxJson<TtAccountDetailEntity> ajaxJson = new AjaxJson<>();
		// accountCode is optional and goes to the service together with id.
		TtAccountDetailEntity entity = ttAccountDetailService.getEntityByIdOrAccountCode(id,accountCode);
		ajaxJson.setObj(entity);
		return ajaxJson;
	}
	/**
	 * 收票确认界面
	 */
	@RequestMapping(value ="getInvoiceMaiListPage")
	@ResponseBody
	public List<TtAccountInvoiceEntity> getInvoiceMaiListPage(HttpServletRequest request, TtAccountInvoiceEntity entity){

		Page page = new EuPage(request);
		// Whatever paging the request asks for, this forces page 1 with 5000 rows, so at most the
		// first 5000 rows come back as a bare list with no total.
		page.setPage("1");
		page.setRows("5000");
		PageInfo<TtAccountInvoiceEntity> pageInfo = ttAccountDetailService.getInvoiceMaiListPage(entity,page);
		return pageInfo.getList();
	}
	@RequestMapping(value ="saveOrUpdateData")
	@ResponseBody
	public AjaxJson saveOrUpdateData(HttpServletRequest request,@RequestBody AccountDetailVo accountDetailVo){
		AjaxJson ajaxJson = new AjaxJson();
		// The service fills the passed AjaxJson and returns it, and that returned object is what
		// the client gets.
		ajaxJson = ttAccountDetailService.saveOrUpdateData(accountDetailVo, ajaxJson);

		// The extension runs after the service call returns, whatever that call's success flag
		// says.
		if(null != accountSaveOrUpdateDataAfterCommitExtend){
			accountSaveOrUpdateDataAfterCommitExtend.afterSaveOrUpdateData(accountDetailVo);
		}

		return ajaxJson;
	}

	/**
	 * 累积建账获取批量单据号
	 * @param request
	 * @param count
	 * @return
	 */
	@RequestMapping(value = "getCodes")
	@ResponseBody
	public AjaxJson<String> getCodes(HttpServletRequest request, Integer count) {

		AjaxJson<String> ajaxJson = new AjaxJson<String>();
		// count goes straight to CodeRuleUtil, which returns that many codes for the account_code
		// business key.
		List<String> codes = CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.account_code.name(), count);
		ajaxJson.setObjList(codes);
		return ajaxJson;
	}
	//累计建账删除
	@RequestMapping(value="delete")
	@ResponseBody
	public AjaxJson delete(HttpServletRequest request, @RequestBody String [] ids) {
		AjaxJson ajaxJsonAll = new AjaxJson();

		int errorCount = 0;//错误数量
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("待操作数据").append(ids.length).append("条");
		//添加错误信息
		StringBuffer errorMsg = new StringBuffer();

		// Each id is deleted in its own service call, so one failure does not stop the ids that
		// follow.
		for (String id : ids) {
			try{
				AjaxJson ajaxJson = new AjaxJson();
				ajaxJson = ttAccountDetailService.delete(id,ajaxJson);
				if(!ajaxJson.isSuccess()){
					// Only failures the service reports add a message; a thrown exception raises
					// the count but adds no text.
					errorMsg.append(ajaxJson.getMsg()+"</br>");
					errorCount++;
				}
			}catch (Exception e){

				errorCount++;
				e.printStackTrace();
			}
		}
		// For 3 ids with 1 failure the text reads "待操作数据3条，失败1条 <br/>" followed by the collected
		// failure messages.
		stringBuffer.append("，失败").append(errorCount).append("条 <br/>");
		stringBuffer.append(errorMsg);

		if (errorCount == 0){
			ajaxJsonAll.setSuccessMsg("操作成功");
		}else {
			ajaxJsonAll.setErrMsg(stringBuffer.toString());
		}
		return ajaxJsonAll;
	}
}
