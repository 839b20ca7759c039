/*
 * A REST endpoint for the business area list. It turns three optional query parameters into a
 * service call and wraps the resulting list in an AjaxJson.
 */
package com.biz.eisp.busarea.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.busarea.TmBusinessAreaVo;
import com.biz.eisp.busarea.service.BusareaApiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Business areas (the endpoint BusareaFeign calls).
 */
@RestController
@RequestMapping("/mdmApi/busareaApiController")
public class BusareaApiController {

	@Autowired
	private BusareaApiService busareaApiService;

	/** areas matching the filters given, in objList */
	@GetMapping("getBusareaList")
	public AjaxJson<TmBusinessAreaVo> getBusareaList(@RequestParam(value = "id", required = false) String id,
			@RequestParam(value = "code", required = false) String code,
			@RequestParam(value = "areaLevel", required = false) String areaLevel) {
		// A missing parameter arrives as null and adds no filter, so a call with none returns
		// every area ordered by code. The list goes in objList, and obj is left unset.
		AjaxJson<TmBusinessAreaVo> ajaxJson = new AjaxJson<>();
		ajaxJson.setObjList(busareaApiService.getBusareaList(id, code, areaLevel));
		return ajaxJson;
	}
}
