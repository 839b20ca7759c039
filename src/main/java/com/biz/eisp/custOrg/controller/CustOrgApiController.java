package com.biz.eisp.custOrg.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.custOrg.entity.TmCustomerOrgEntity;
import com.biz.eisp.custOrg.service.CustOrgApiService;
import com.biz.eisp.page.Page;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Customer orgs (the endpoints CustOrgFeign calls).
 */
@RestController
@RequestMapping("/mdmApi/custOrgApiController")
public class CustOrgApiController {

	@Autowired
	private CustOrgApiService custOrgApiService;

	/** a page of customer orgs (code and name matched in part), in pageInfo */
	@PostMapping("findCustOrgList")
	public AjaxJson<TmCustomerOrgEntity> findCustOrgList(@RequestBody TmCustomerOrgEntity entity,
			@RequestParam(value = "page", required = false) String page,
			@RequestParam(value = "rows", required = false) String rows) {
		AjaxJson<TmCustomerOrgEntity> ajaxJson = new AjaxJson<>();
		// page and rows are optional and handed to Page as raw strings; Page decides what a
		// missing or non-numeric value means.
		Page p = new Page();
		p.setPage(page);
		p.setRows(rows);
		ajaxJson.setPageInfo(custOrgApiService.getCustOrgList(entity, p));
		return ajaxJson;
	}

	/** the org of the given id or code with its subtree, or the whole tree, in objList */
	@PostMapping("getCustOrgList")
	public AjaxJson<TmCustomerOrgEntity> getCustOrgList(@RequestBody TmCustomerOrgEntity entity) {
		AjaxJson<TmCustomerOrgEntity> ajaxJson = new AjaxJson<>();
		// This overload of getCustOrgList takes no Page, so it returns a plain list, not a page.
		ajaxJson.setObjList(custOrgApiService.getCustOrgList(entity));
		return ajaxJson;
	}
}
