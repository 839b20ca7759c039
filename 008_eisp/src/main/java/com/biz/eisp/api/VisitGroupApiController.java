/*
 * Provides one GET endpoint that resolves visit group data by a string id through the visit-group
 * service and returns it in the obj field of an AjaxJson envelope.
 */
package com.biz.eisp.api;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.visitnote.service.VisitGroupServiceI;
import com.biz.eisp.visitnote.vo.VisitGroupVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description：竞品上报气泡信息
 */
@RestController
@RequestMapping("/visitGroupApiController")
public class VisitGroupApiController{

	@Autowired
	private VisitGroupServiceI visitGroupService;

	/**
	 * 根据id查询竞品上报信息根据visist id
	 * @param id
	 * @return
	 */
	@GetMapping("getVisitGroupById")
	public AjaxJson<VisitGroupVo> getVisitGroupById(@RequestParam("id") String id){
		AjaxJson<VisitGroupVo> ajaxJson =new AjaxJson<VisitGroupVo>();
		// There is no validation or null check here, so a blank or unknown id is left to the
		// service, and its result is returned as is.
		VisitGroupVo vo = visitGroupService.getVisitGroupById(id);
		ajaxJson.setObj(vo);
		return ajaxJson;
	}
	
}
