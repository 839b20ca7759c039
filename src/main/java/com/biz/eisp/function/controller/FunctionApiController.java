package com.biz.eisp.function.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.function.FunctionQueryVo;
import com.biz.eisp.function.TmFunctionVo;
import com.biz.eisp.function.service.FunctionApiService;
import com.biz.eisp.page.Page;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.position.service.PositionService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Menu functions (the endpoints MdmApiFeign calls).
 */
@RestController
@RequestMapping("/mdmApi/functionApiController")
public class FunctionApiController {

	@Autowired
	private FunctionApiService functionApiService;
	@Autowired
	private PositionService positionService;

	/** menus matching the query, in objList */
	@PostMapping("getFunctionsByParam")
	public AjaxJson<TmFunctionVo> getFunctionsByParam(@RequestBody FunctionQueryVo functionQuery) {
		AjaxJson<TmFunctionVo> ajaxJson = new AjaxJson<>();
		// No match gives an empty objList, never null, since the service always returns a list.
		ajaxJson.setObjList(functionApiService.getFunctionsByParam(functionQuery));
		return ajaxJson;
	}

	/** a page of menus; filters and paging (page, rows) in the map; the page in pageInfo */
	@PostMapping("getFunctionsByPage")
	public AjaxJson<TmFunctionVo> getFunctionsByPage(@RequestBody Map<String, Object> params) {
		AjaxJson<TmFunctionVo> ajaxJson = new AjaxJson<>();
		// Only pageInfo is set. Its total, page number, size and page count come from the entity
		// page, not the mapped list.
		ajaxJson.setPageInfo(functionApiService.getFunctionsByPage(params, new Page(params)));
		return ajaxJson;
	}

	/**
	 * The users and positions of the position codes (comma separated) that MdmApiFeign sends in
	 * its orgId parameter, in obj.
	 */
	@PostMapping("getUserAndPositionInfoByPosCodes")
	public AjaxJson<TmPositionVo> getUserAndPositionInfoByPosCodes(@RequestParam(value = "orgId", required = false) String posCodes) {
		AjaxJson<TmPositionVo> ajaxJson = new AjaxJson<>();
		// The request parameter is named orgId but binds to posCodes. It must stay orgId to match
		// the client. It is optional, so posCodes may be null.
		ajaxJson.setObj(positionService.getUserAndPositionInfoByPosCodes(posCodes));
		return ajaxJson;
	}
}
