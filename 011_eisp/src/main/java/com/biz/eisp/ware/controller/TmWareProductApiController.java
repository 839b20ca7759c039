/*
 * Serves REST endpoints under /mdmApi/tmWareProductApiController that pass TmWareProductEntity
 * queries and save, update and delete calls to TmWareProductService, returning each result in an
 * AjaxJson. The handlers keep no state besides the injected service, so they are independent of
 * one another. Query results go in objList or obj, and of the write handlers only delete sets the
 * success flag.
 */
package com.biz.eisp.ware.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.ware.entity.TmWareProductEntity;
import com.biz.eisp.ware.service.TmWareProductService;
import com.biz.eisp.ware.vo.TmWareProductVo;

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
 * MDM接口：商品物料关联信息
 */
@Api(tags = "MDM-商品", description = "CRM-MDM MDM商品物料关联信息")
@RestController
@RequestMapping("/mdmApi/tmWareProductApiController")
public class TmWareProductApiController{

	/**
	 * Injected by Spring; it is the sole collaborator for every endpoint below.
	 */
	@Autowired
	private TmWareProductService tmWareProductService;

	
	@ApiOperation(value="根据条件查询商品物料关联信息", notes ="根据条件查询商品物料关联信息,返回值在objList", httpMethod ="POST")
	@PostMapping("findTmWareProductList")
	public AjaxJson<TmWareProductEntity> findTmWareProductList(@RequestBody TmWareProductVo vo){
		AjaxJson<TmWareProductEntity> ajaxJson = new AjaxJson<TmWareProductEntity>();
		// The VO's fields, bound from the request body, act as the filter, and the resulting list
		// is returned as given.
		List<TmWareProductEntity> list = tmWareProductService.findTmWareProductList(vo);
		ajaxJson.setObjList(list);
		return ajaxJson;
	}
	
	@ApiOperation(value="根据id查询商品物料关联信息", notes ="根据id查询商品物料关联信息,返回值在obj", httpMethod ="POST")
	@GetMapping("getTmWareProductEntityById")
	public AjaxJson<TmWareProductEntity> getTmWareProductEntityById(@RequestParam(value="id")String id){
		AjaxJson<TmWareProductEntity> ajaxJson = new AjaxJson<TmWareProductEntity>();
		// The id is a required request parameter, so Spring rejects a call without it before the
		// service is reached.
		TmWareProductEntity entity = tmWareProductService.getTmWareProductEntityById(id);
		ajaxJson.setObj(entity);
		return ajaxJson;
	}
	
	@ApiOperation(value="新增商品物料关联", notes = "新增商品物料关联", httpMethod = "POST")
	@RequestMapping(value = "saveTmWareProduct", method = {RequestMethod.GET, RequestMethod.POST})
	public AjaxJson saveTmWareProduct(@RequestBody TmWareProductVo vo){
		AjaxJson ajaxJson = new AjaxJson();
		tmWareProductService.save(vo);
		return ajaxJson;
	}
	
	@ApiOperation(value="修改商品物料关联", notes = "修改商品物料关联", httpMethod = "POST")
	@RequestMapping(value = "updateTmWareProduct", method = {RequestMethod.GET, RequestMethod.POST})
	public AjaxJson updateTmWareProduct(@RequestBody TmWareProductVo vo){
		AjaxJson ajaxJson = new AjaxJson();
		// Update mirrors save: the VO is passed whole to the service and nothing from it is copied
		// into the reply.
		tmWareProductService.update(vo);
		return ajaxJson;
	}
	
	@ApiOperation(value="删除商品物料关联", notes = "删除商品物料关联", httpMethod = "POST")
	@GetMapping("deleteTmWareProduct")
	public AjaxJson deleteTmWareProduct(@RequestParam(value="id")String id){
		AjaxJson ajaxJson = new AjaxJson();
		// Only delete reports an outcome, by copying the service's boolean into the success flag.
		boolean rs = tmWareProductService.delete(id);
		ajaxJson.setSuccess(rs);
		return ajaxJson;
	}
	
	
}
