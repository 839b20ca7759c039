/*
 * Exposes one GET endpoint. It looks up a cache view by id through KnlCacheViewService and returns
 * it in the obj field of an AjaxJson envelope.
 */
package com.biz.eisp.base.api.controller;

import com.biz.eisp.base.cache.service.KnlCacheViewService;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.cache.vo.KnlCacheViewVo;

import io.swagger.annotations.Api;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * KERNEL 缓存模块api
 */
@Api(tags = "KERNEL基础功能", description = "CRM-BASE 缓存")
@RestController
@RequestMapping("/kernel-api/knlApiCacheController")
public class  KnlApiCacheController {
	@Autowired
	private KnlCacheViewService knlCacheViewService;

	@GetMapping("getKnlCacheViewById")
	public AjaxJson<KnlCacheViewVo> getKnlCacheViewById(@RequestParam("id") String id) {
		AjaxJson<KnlCacheViewVo> ajaxJson = new AjaxJson<>();
		// The service result is put into obj as returned. This method sets no success flag or
		// message, so the envelope keeps its defaults.
		KnlCacheViewVo knlCacheViewVo = knlCacheViewService.getKnlCacheViewVo(id);
		ajaxJson.setObj(knlCacheViewVo);
		return ajaxJson;
	}
}
