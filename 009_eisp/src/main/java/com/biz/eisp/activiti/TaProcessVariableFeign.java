package com.biz.eisp.activiti;

import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessVariableVo;
import com.biz.eisp.activiti.impl.TaProcessVariableFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 流程变量接口
 * 
 *
 */
@FeignClient(url = "${feign.urlip:}", name = "crm-activiti", qualifier = "taProcessVariableFeign", path="activiti", fallback = TaProcessVariableFeignImpl.class)
public interface TaProcessVariableFeign {
	
	/**
	 * 查看流程变量信息:/activiti/taProcessVariableController/getVariableById
	 * @param id 
	 * @return
	 */
	@GetMapping("/taProcessVariableController/getVariableById")
    public AjaxJson<TaProcessVariableVo> getVariableById(@RequestParam("id")String id);
}
