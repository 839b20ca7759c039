/*
 * Serves accounting-detail pages: view routes for the list and the add/edit form, paged JSON
 * queries wrapped in DataGrid, an editability check, saving, voucher code generation and batch
 * delete. Record reads and writes go through TtAccountDetailService, and voucher codes come from
 * CodeRuleUtil. The controller only prepares request attributes and gathers per-record results
 * into one AjaxJson reply.
 */
package com.biz.eisp.account.controller;

import com.biz.eisp.account.entity.TtAccountDetailEntity;
import com.biz.eisp.account.entity.TtAccountInvoiceEntity;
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

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 会计信息
 *  */
@Controller
@RequestMapping("/ttAccountController")
public class TtAccountController {

	
	@Autowired
	private TtAccountDetailService ttAccountDetailService;
	/**
	 * 会计信息主页面
	 *
	 *  */
	@RequestMapping(value = "goMain")
	public ModelAndView goMain(HttpServletRequest request) {
		return new ModelAndView("com/biz/eisp/account/accountMain");
	}

	/**
	 * 会计信息数据查询
	 *
	 *  */
	@RequestMapping(value="getMaiListPage")
	@ResponseBody
	public DataGrid getMaiListPage(HttpServletRequest request, TtAccountDetailEntity ttBudgetSubjectsEntity){
		Page page = new EuPage(request);
		// The request-bound entity is passed through as the query criteria, together with the
		// paging built from the request.
		PageInfo<TtAccountDetailEntity> pageInfo = ttAccountDetailService.getMaiList(ttBudgetSubjectsEntity, page);
		return new DataGrid(pageInfo);
	}

	/**
	 * 查询修改信息
	 *
	 *  */
	@RequestMapping(value="getListForUpdatePage")
	@ResponseBody
	public DataGrid getListForAddPage(HttpServletRequest request, TtAccountDetailEntity ttBudgetSubjectsEntity){
		Page page = new EuPage(request);
		// An empty id is replaced with the string "null", so getMaiList always gets a non-empty
		// id. What that value matches is decided by the service query.
		String id = StringUtil.isEmpty(ttBudgetSubjectsEntity.getId())?"null":ttBudgetSubjectsEntity.getId();
		ttBudgetSubjectsEntity.setId(id);
		PageInfo<TtAccountDetailEntity> pageInfo = ttAccountDetailService.getMaiList(ttBudgetSubjectsEntity, page);
		return new DataGrid(pageInfo);
	}

	/**
	 * 新增编辑
	 *
	 *  */
	@RequestMapping(value = "goSaveOrUpdate")
	public ModelAndView goSaveOrUpdate(HttpServletRequest request, String id) {
		request.setAttribute("id", id);
		if (StringUtil.isNotEmpty(id)){
			// When an id is given, the record is looked up by id alone (account code null), and
			// its accountCode is passed to the form.
			TtAccountDetailEntity entity = ttAccountDetailService.getEntityByIdOrAccountCode(id, null);
			request.setAttribute("accountCode", entity.getAccountCode());
		}
		request.setAttribute("load", request.getParameter("load"));
		return new ModelAndView("com/biz/eisp/account/accountMainForm");
	}

    /**
     * 数据是否可编辑
     * @param request
     * @param id
     * @return
     */
    @RequestMapping(value = "getEntityByIdOrAccountCode")
	@ResponseBody
    public AjaxJson getEntityByIdOrAccountCode(HttpServletRequest request,@RequestParam("id") String id){
        AjaxJson ajaxJson = new AjaxJson();
        TtAccountDetailEntity entity = ttAccountDetailService.getEntityByIdOrAccountCode(id, null);
		// Only records whose enableStatus equals StatusEnum.UPDATE may be edited. Any other status
		// adds the "only staged records may be edited" error to the reply.
		if (!ConstantEnum.StatusEnum.UPDATE.getValue().equals(entity.getEnableStatus())){
			ajaxJson.setErrMsg("只有暂存状态才允许编辑");
		}
        return ajaxJson;
    }

	/**
	 * 发票关联数据查询
	 *
	 *  */
	@RequestMapping(value="getInvoiceMaiListPage")
	@ResponseBody
	public DataGrid getInvoiceMaiListPage(HttpServletRequest request,TtAccountInvoiceEntity entity){
		Page page = new EuPage(request);
		PageInfo<TtAccountInvoiceEntity> pageInfo = ttAccountDetailService.getInvoiceMaiListPage(entity,page);
		return new DataGrid(pageInfo);
	}

	/**
	 * 保存数据
	 *
	 *  */
	@RequestMapping(value = "saveOrUpdateData")
	@ResponseBody
	public AjaxJson saveOrUpdateData(HttpServletRequest request, @RequestBody AccountDetailVo accountDetailVo){
		AjaxJson ajaxJson = new AjaxJson();
		ttAccountDetailService.saveOrUpdateData(accountDetailVo,ajaxJson);
		return  ajaxJson;
	}

	/**
	 * 获取凭证编号
	 *
	 */
	@RequestMapping(value = "getCodes")
	@ResponseBody
	public AjaxJson<String> getCodes(HttpServletRequest request,Integer count){
		AjaxJson<String> ajaxJson = new AjaxJson<>();
		List<String> codes = new ArrayList<>();
		// Each pass asks CodeRuleUtil for one new code under the account_code business key. For
		// example, count=3 returns three codes in objList, and zero or a negative count returns an
		// empty list.
		for (int i = 0; i < count ; i++) {
			codes.add(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.account_code.name()));
		}
		ajaxJson.setObjList(codes);
		return ajaxJson;
	}

    /**
     * 删除
     *
     */
    @RequestMapping(value="delete")
    @ResponseBody
	public AjaxJson delete(HttpServletRequest request,@RequestBody String[] ids){
        AjaxJson ajaxJsonAll = new AjaxJson();
        int errorCount = 0;
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("待操作数据").append(ids.length).append("条");
		StringBuffer errorMsg = new StringBuffer();
		// Ids are deleted one at a time, so a failing id does not stop the ones after it.
		for (String id : ids) {
			try {
				// A new AjaxJson for each id keeps one record's failure state from carrying over
				// to the next.
				AjaxJson ajaxJson = new AjaxJson();
				ajaxJson = ttAccountDetailService.delete(id,ajaxJson);
				if (!ajaxJson.isSuccess()){
					errorMsg.append(ajaxJson.getMsg() + "</br>");
					errorCount++;
				}
			}catch (Exception e){
				errorCount++;
				e.printStackTrace();
			}
		}
		// For example, 5 ids with 2 failures give "待操作数据5条，失败2条 <br/>" followed by the collected
		// failure messages.
		stringBuffer.append("，失败").append(errorCount).append("条 <br/>");
		stringBuffer.append(errorMsg);
		// Success is reported only when every id deleted without error; otherwise the whole
		// summary becomes the error message.
		if (errorCount == 0){
			ajaxJsonAll.setSuccessMsg("操作成功");
		}else{
			ajaxJsonAll.setErrMsg(stringBuffer.toString());
		}
        return ajaxJsonAll;
    }



}
