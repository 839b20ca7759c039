/*
 * Declares a Feign HTTP client that fetches one account detail from the crm-pay service by id or
 * account code, with TtAccountFeignImpl registered as its fallback.
 */
package com.biz.eisp.pay.account;

import com.biz.eisp.account.entity.TtAccountDetailEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.pay.account.impl.TtAccountFeignImpl;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The path "pay" prefixes each mapping, so calls go to /pay/ttAccountController/... on crm-pay.
 */
@FeignClient(qualifier = "TtAccountFeign", name = "crm-pay" , path ="pay", fallback = TtAccountFeignImpl.class)
public interface TtAccountFeign {
	
	@GetMapping(value="/ttAccountController/getEntityByIdOrAccountCode")
	public AjaxJson<TtAccountDetailEntity> getEntityByIdOrAccountCode(@RequestParam("id") String id,@RequestParam("accountCode") String accountCode);

}
