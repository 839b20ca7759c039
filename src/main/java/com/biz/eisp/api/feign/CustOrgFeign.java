package com.biz.eisp.api.feign;

import com.biz.eisp.api.feign.impl.CustOrgFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.custOrg.entity.TmCustomerOrgEntity;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Customer orgs of mdm (CustOrgApiController).
 */
@FeignClient(name = "crm-mdm", qualifier = "custOrgFeign", fallback = CustOrgFeignImpl.class)
public interface CustOrgFeign {

	/** A page of customer orgs whose code and name contain the given ones; the page in pageInfo. */
	@PostMapping("/mdmApi/custOrgApiController/findCustOrgList")
	AjaxJson<TmCustomerOrgEntity> findCustOrgList(@RequestBody TmCustomerOrgEntity entity,
			@RequestParam("page") String page, @RequestParam("rows") String rows);

	/**
	 * The customer org of the given id or code with its children (tmCustOrgs), or with neither
	 * the whole tree from the roots, in objList.
	 */
	@PostMapping("/mdmApi/custOrgApiController/getCustOrgList")
	AjaxJson<TmCustomerOrgEntity> getCustOrgList(@RequestBody TmCustomerOrgEntity entity);
}
