/*
 * Serves a GET endpoint that returns the permission objects controlling one function code of a
 * menu, wrapped in an AjaxJson. Both parameters are optional and pass straight to
 * TmFunAuthService, whose implementation returns an empty list when either is blank.
 */
package com.biz.eisp.auth.controller;

import com.biz.eisp.auth.entity.TmFunAuthEntity;
import com.biz.eisp.auth.service.TmFunAuthService;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Data-permission controls of menu functions (the endpoint OperationFeign calls).
 */
@RestController
@RequestMapping("/mdmApi/tmFunAuthController")
public class TmFunAuthController {

	@Autowired
	private TmFunAuthService tmFunAuthService;

	/** the permission objects controlling the function code of the menu, in objList */
	@GetMapping("findListByFunidAndFuncode")
	public AjaxJson<TmFunAuthEntity> findListByFunidAndFuncode(@RequestParam(value = "funId", required = false) String funId,
			@RequestParam(value = "funCode", required = false) String funCode) {
		AjaxJson<TmFunAuthEntity> ajaxJson = new AjaxJson<>();
		// The rows travel in objList, and the response stays successful even when the list is
		// empty, since nothing here sets a failure.
		ajaxJson.setObjList(tmFunAuthService.findListByFunidAndFuncode(funId, funCode));
		return ajaxJson;
	}
}
