/*
 * Provides REST endpoints under /mdmApi/tmWareTextApiController through which TmWareTextEntity
 * records are listed, fetched by id, created, changed and removed, each by one call to
 * TmWareTextService. Replies are AjaxJson envelopes built per request: lists go in objList, single
 * records in obj, and the success flag is set only on delete.
 */
package com.biz.eisp.ware.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.ware.entity.TmWareTextEntity;
import com.biz.eisp.ware.service.TmWareTextService;
import com.biz.eisp.ware.vo.TmWareTextVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * MDM接口：商品富文本
 */
@Api(tags = "MDM-商品", description = "CRM-MDM MDM商品富文本")
@RestController
@RequestMapping("/mdmApi/tmWareTextApiController")
public class TmWareTextApiController{

	/**
	 * Spring supplies this service, and the controller adds no checks of its own around its calls.
	 */
	@Autowired
	private TmWareTextService tmWareTextService;

	
	@ApiOperation(value="根据条件查询商品富文本", notes ="根据条件查询商品富文本,返回值在objList", httpMethod ="POST")
	@PostMapping("findTmWareTextList")
	public AjaxJson<TmWareTextEntity> findTmWareTextList(@RequestBody TmWareTextVo vo){
		AjaxJson<TmWareTextEntity> ajaxJson = new AjaxJson<TmWareTextEntity>();
		// Filtering rules live in the service; this handler only moves the list into objList.
		List<TmWareTextEntity> list = tmWareTextService.findTmWareTextList(vo);
		ajaxJson.setObjList(list);
		return ajaxJson;
	}
	
	@ApiOperation(value="根据id查询商品富文本", notes ="根据id查询商品富文本,返回值在obj", httpMethod ="POST")
	@GetMapping("getTmWareTextEntityById")
	public AjaxJson<TmWareTextEntity> getTmWareTextEntityById(@RequestParam(value="id")String id){
		AjaxJson<TmWareTextEntity> ajaxJson = new AjaxJson<TmWareTextEntity>();
		// The id is required by the request mapping, and the fetched entity, possibly null, is
		// placed in obj.
		TmWareTextEntity entity = tmWareTextService.getTmWareTextEntityById(id);
		ajaxJson.setObj(entity);
		return ajaxJson;
	}
	
	@ApiOperation(value="新增商品富文本", notes = "新增商品富文本", httpMethod = "POST")
	@RequestMapping(value = "saveTmWareText", method = {RequestMethod.GET, RequestMethod.POST})
	public AjaxJson saveTmWareText(@RequestBody TmWareTextVo vo){
		AjaxJson ajaxJson = new AjaxJson();
		tmWareTextService.save(vo);
		return ajaxJson;
	}
	
	@ApiOperation(value="修改商品富文本", notes = "修改商品富文本", httpMethod = "POST")
	@RequestMapping(value = "updateTmWareText", method = {RequestMethod.GET, RequestMethod.POST})
	public AjaxJson updateTmWareText(@RequestBody TmWareTextVo vo){
		AjaxJson ajaxJson = new AjaxJson();
		// The reply is returned without checking the update's effect, and any exception from the
		// service propagates to Spring.
		tmWareTextService.update(vo);
		return ajaxJson;
	}
	
	@ApiOperation(value="删除商品富文本", notes = "删除商品富文本", httpMethod = "POST")
	@GetMapping("deleteTmWareText")
	public AjaxJson deleteTmWareText(@RequestParam(value="id")String id){
		AjaxJson ajaxJson = new AjaxJson();
		// The delete result decides the success flag, letting callers tell a refused delete from a
		// completed one.
		boolean rs = tmWareTextService.delete(id);
		ajaxJson.setSuccess(rs);
		return ajaxJson;
	}
	
	
}
