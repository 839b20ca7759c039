/*
 * Serves one POST endpoint that takes a TaCopyCirculationVo as lookup criteria and passes it to
 * TaHandCopyAndCirculationService to find copy and circulation messages. It returns whatever list
 * of matches the service gives back.
 */
package com.biz.eisp.api.controller;

import com.biz.eisp.activiti.runtime.service.TaHandCopyAndCirculationService;
import com.biz.eisp.activiti.runtime.vo.TaCopyCirculationVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/taHandCopyAndCirculationController")
public class TaHandCopyAndCirculationController {

	private static final Logger log = LoggerFactory.getLogger(TaHandCopyAndCirculationController.class);
	
	@Autowired
	private TaHandCopyAndCirculationService taHandCopyAndCirculationService;
	
	@PostMapping("findCirculationMessage")
	@ResponseBody
	public AjaxJson<TaCopyCirculationVo> findCirculationMessage(@RequestBody TaCopyCirculationVo taCopyCirculationVo){
		AjaxJson<TaCopyCirculationVo> ajaxJson = new AjaxJson<TaCopyCirculationVo>();
		List<TaCopyCirculationVo> list = taHandCopyAndCirculationService.findCirculationMessage(taCopyCirculationVo);
		// The matches go in the list field of AjaxJson rather than obj, so callers must read list.
		// The service's result is placed there unchanged, even when it is empty.
		ajaxJson.setList(list);
		return ajaxJson;
	}

}
