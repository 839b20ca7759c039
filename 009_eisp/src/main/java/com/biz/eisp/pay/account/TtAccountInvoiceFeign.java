/*
 * Declares a Feign HTTP client that fetches one account invoice entity by id from the crm-pay
 * service, with TtAccountInvoiceFeignImpl registered as its fallback.
 */
package com.biz.eisp.pay.account;

import com.biz.eisp.account.entity.TtAccountInvoiceEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.pay.account.impl.TtAccountInvoiceFeignImpl;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(qualifier = "TtAccountInvoiceFeign", name = "crm-pay" , path ="pay", fallback = TtAccountInvoiceFeignImpl.class)
public interface TtAccountInvoiceFeign {
	
	/**
	 * Resolves to /pay/ttAccountInvoiceController/getEntity with id as the query parameter.
	 */
	@GetMapping(value="/ttAccountInvoiceController/getEntity")
	public AjaxJson<TtAccountInvoiceEntity> getEntity(@RequestParam("id") String id);

}
