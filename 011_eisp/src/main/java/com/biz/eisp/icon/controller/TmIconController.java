/*
 * Exposes a GET endpoint that looks up icon records by a list of ids and returns them wrapped in
 * an AjaxJson; the query, including empty-input handling, is left to TmIconService.
 */
package com.biz.eisp.icon.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.icon.service.TmIconService;
import com.biz.eisp.mdm.entity.TmIconEntity;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = {"MDM-ICON图标"}, description = "CRM-MDM ICON图标")
@RestController
@RequestMapping("/mdmApi/tmIconController")
public class TmIconController {

	@Autowired
	private TmIconService tmIconService;

	@ApiOperation(value = "查询icon")
	@GetMapping(value="findIconByIds")
	public AjaxJson<TmIconEntity> findIconByIds(@RequestParam(value = "ids" ,required=true)  List<String> ids) {

		final AjaxJson<TmIconEntity> ajaxJson = new AjaxJson<TmIconEntity>();
		List<TmIconEntity> operationVos = tmIconService.findIconByIds(ids);
		ajaxJson.setObjList(operationVos);
		return  ajaxJson;
	}

}
