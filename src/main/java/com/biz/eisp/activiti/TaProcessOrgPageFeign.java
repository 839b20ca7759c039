package com.biz.eisp.activiti;

import com.biz.eisp.activiti.designer.processconf.vo.TaProcessOrgPageVo;
import com.biz.eisp.activiti.impl.TaProcessOrgPageFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Processes bound to pages and org types.
 */
@FeignClient(url = "${feign.urlip:}", name = "crm-activiti", qualifier = "taProcessOrgPageFeign", path = "activiti", fallback = TaProcessOrgPageFeignImpl.class)
public interface TaProcessOrgPageFeign {

	/**
	 * One page binding by id.
	 */
	@GetMapping("/taProcessOrgPageController/getProcessOrgPageById")
	AjaxJson<TaProcessOrgPageVo> getProcessOrgPageById(@RequestParam("id") String id);

	/**
	 * Process keys bound to a page for these org types (list).
	 */
	@GetMapping("/taProcessOrgPageController/getBpmKey")
	AjaxJson<String> getBpmKey(@RequestParam("processPage") String processPage, @RequestParam("processOrgType") List<String> processOrgType);

	/**
	 * Process keys bound to a page for these org types and org codes (list).
	 */
	@GetMapping("/taProcessOrgPageController/getBpmKeyByOrg")
	AjaxJson<String> getBpmKeyByOrg(@RequestParam("processPage") String processPage, @RequestParam("processOrgType") List<String> processOrgType, @RequestParam(value = "processOrgCode", required = false) List<String> processOrgCode);
}
