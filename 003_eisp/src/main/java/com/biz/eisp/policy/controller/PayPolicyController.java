/*
 * Backs rebate policy maintenance: a paged list query plus save, enable, disable and delete
 * actions, each forwarding to PayPolicyService. The action endpoints return the service's own
 * AjaxJson. When the service throws, the fresh envelope is marked failed instead, with a fixed
 * message for each action.
 */
package com.biz.eisp.policy.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.pay.policy.vo.PayPolicyVo;
import com.biz.eisp.policy.service.PayPolicyService;
import com.github.pagehelper.PageInfo;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/payPolicyController")
public class PayPolicyController{
	
	@Autowired
	private PayPolicyService payPolicyService;
	
	@RequestMapping(value = "/findDmsPolicyList")
	public DataGrid findDmsPolicyList(PayPolicyVo dmsPolicyVo, HttpServletRequest request){
		// Paging comes from the request through EuPage. A null result is replaced by an empty
		// PageInfo, while an exception is only printed.
		Page page = new EuPage(request);
		PageInfo<PayPolicyVo> pageInfo = null;
		try {
			pageInfo = payPolicyService.findPayPolicyList(dmsPolicyVo, page);
			if (null == pageInfo) {
				pageInfo = new PageInfo<>();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}	
		return new DataGrid(pageInfo);
	}
	
	@RequestMapping(value = "/savePayPolicy")
	public AjaxJson savePayPolicy(PayPolicyVo payPolicyVo, HttpServletRequest request){
		AjaxJson j = new AjaxJson();
		try {
			// The service's envelope replaces j, so on success its flag and message reach the
			// client unchanged.
			j = payPolicyService.savePayPolicy(payPolicyVo);
		} catch (Exception e) {
			j.setSuccess(false);
			// Save is the only action that appends the exception message to its prefix.
			j.setMsg("保存失败："+e.getMessage());
			e.printStackTrace();
		}
		return j;
	}
	
	@RequestMapping(value = "/startPayProductPolicy")
	public AjaxJson startPayProductPolicy(String ids, HttpServletRequest request){
		AjaxJson j = new AjaxJson();
		try {
			// ids is passed on as one unsplit string, and the service decides how to separate it.
			j = payPolicyService.startPayProductPolicy(ids);
		} catch (Exception e) {
			j.setSuccess(false);
			j.setMsg("启用失败");
			e.printStackTrace();
		}
		return j;
	}
	
	@RequestMapping(value = "/stopPayProductPolicy")
	public AjaxJson stopPayProductPolicy(String ids, HttpServletRequest request){
		AjaxJson j = new AjaxJson();
		try {
			j = payPolicyService.stopPayProductPolicy(ids);
		} catch (Exception e) {
			j.setSuccess(false);
			j.setMsg("停用失败");
			e.printStackTrace();
		}
		return j;
	}
	
	@RequestMapping(value = "/deletePayProductPolicy")
	public AjaxJson deletePayProductPolicy(String ids, HttpServletRequest request){
		AjaxJson j = new AjaxJson();
		try {
			j = payPolicyService.deletePayProductPolicy(ids);
		} catch (Exception e) {
			j.setSuccess(false);
			j.setMsg("删除失败");
			e.printStackTrace();
		}
		return j;
	}
}
