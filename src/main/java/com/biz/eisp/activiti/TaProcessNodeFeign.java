package com.biz.eisp.activiti;

import com.biz.eisp.activiti.designer.processconf.vo.TaProcessNodeVo;
import com.biz.eisp.activiti.impl.TaProcessNodeFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Nodes of process definitions.
 */
@FeignClient(url = "${feign.urlip:}", name = "crm-activiti", qualifier = "taProcessNodeFeign", path = "activiti", fallback = TaProcessNodeFeignImpl.class)
public interface TaProcessNodeFeign {

	/**
	 * 根据流程id，查询所有相关的流程节点信息 (in objList)
	 */
	@GetMapping("/taProcessNodeController/getNodeByProcessId")
	AjaxJson<TaProcessNodeVo> getNodeByProcessId(@RequestParam("processId") String id);

	/**
	 * 根据节点id，取得节点信息
	 */
	@GetMapping("/taProcessNodeController/getNodeById")
	AjaxJson<TaProcessNodeVo> getNodeById(@RequestParam("id") String id);
}
