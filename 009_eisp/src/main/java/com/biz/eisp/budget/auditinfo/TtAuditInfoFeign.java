/*
 * Declares an OpenFeign client, injectable under the qualifier ttAuditInfoFeign, that sends GET
 * requests to the crm-budget service below the budget path to fetch audit-info records. The base
 * URL comes from feign.urlip and defaults to empty, in which case OpenFeign resolves the name
 * crm-budget instead; TtAuditInfoFeignImpl is the declared fallback.
 */
package com.biz.eisp.budget.auditinfo;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.auditinfo.entity.TtAuditInfoEntity;
import com.biz.eisp.budget.auditinfo.impl.TtAuditInfoFeignImpl;
import com.biz.eisp.budget.auditinfo.vo.AuditInfoRespVo;

import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(url = "${feign.urlip:}", qualifier = "ttAuditInfoFeign", name = "crm-budget", path = "budget", fallback = TtAuditInfoFeignImpl.class)
public interface TtAuditInfoFeign {

	@GetMapping("/ttAuditInfoController/getEntity")
    AjaxJson<TtAuditInfoEntity> getEntity(@RequestParam(value = "id") String id);

	@GetMapping(value = "/ttAuditInfoController/getAuditInfoRespVoByFineCode")
	public AjaxJson<AuditInfoRespVo> getAuditInfoRespVoByFineCode(
			@RequestParam(value = "fineCode", required = false) String fineCode,
			@RequestParam(value = "type", required = false) String type);

	/**
	 * Required, so the set must be supplied; each code is sent as a repeated fineCodes query
	 * parameter.
	 */
	@GetMapping(value = "/ttAuditInfoController/getTtAuditInfoEntitysByFineCodes")
	public AjaxJson<TtAuditInfoEntity> getTtAuditInfoEntitysByFineCodes(
			@RequestParam(value = "fineCodes", required = true) Set<String> fineCodes);

}
