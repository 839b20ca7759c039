/*
 * Maps REST endpoints under /mdmApi/tmWareSalerangeApiController onto TmWareSalerangeService for
 * listing, fetching, saving, updating and deleting TmWareSalerangeEntity records. Each handler
 * builds a fresh AjaxJson, makes one service call and returns the envelope, so apart from the
 * injected service no state is kept between requests. Query data is carried in objList or obj, and
 * delete alone sets the success flag.
 */
package com.biz.eisp.ware.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.ware.entity.TmWareSalerangeEntity;
import com.biz.eisp.ware.service.TmWareSalerangeService;
import com.biz.eisp.ware.vo.TmWareSalerangeVo;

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
 * MDM接口：商品销售范围
 */
@Api(tags = "MDM-商品", description = "CRM-MDM MDM商品销售范围")
@RestController
@RequestMapping("/mdmApi/tmWareSalerangeApiController")
public class TmWareSalerangeApiController{

	/**
	 * Injected by Spring and shared by all handlers; it holds the actual data access.
	 */
	@Autowired
	private TmWareSalerangeService tmWareSalerangeService;

	
	@ApiOperation(value="根据条件查询商品销售范围", notes ="根据条件查询商品销售范围,返回值在objList", httpMethod ="POST")
	@PostMapping("findTmWareSalerangeList")
	public AjaxJson<TmWareSalerangeEntity> findTmWareSalerangeList(@RequestBody TmWareSalerangeVo vo){
		// A new envelope per request keeps replies from sharing data across calls.
		AjaxJson<TmWareSalerangeEntity> ajaxJson = new AjaxJson<TmWareSalerangeEntity>();
		List<TmWareSalerangeEntity> list = tmWareSalerangeService.findTmWareSalerangeList(vo);
		ajaxJson.setObjList(list);
		return ajaxJson;
	}
	
	@ApiOperation(value="根据id查询商品销售范围", notes ="根据id查询商品销售范围,返回值在obj", httpMethod ="POST")
	@GetMapping("getTmWareSalerangeEntityById")
	public AjaxJson<TmWareSalerangeEntity> getTmWareSalerangeEntityById(@RequestParam(value="id")String id){
		AjaxJson<TmWareSalerangeEntity> ajaxJson = new AjaxJson<TmWareSalerangeEntity>();
		// No null check follows, so a null from the service is sent back as a null obj rather than
		// as an error.
		TmWareSalerangeEntity entity = tmWareSalerangeService.getTmWareSalerangeEntityById(id);
		ajaxJson.setObj(entity);
		return ajaxJson;
	}
	
	@ApiOperation(value="新增商品销售范围", notes = "新增商品销售范围", httpMethod = "POST")
	@RequestMapping(value = "saveTmWareSalerange", method = {RequestMethod.GET, RequestMethod.POST})
	public AjaxJson saveTmWareSalerange(@RequestBody TmWareSalerangeVo vo){
		AjaxJson ajaxJson = new AjaxJson();
		// Save and update accept both GET and POST but still read a JSON body, and the reply
		// carries no data of its own.
		tmWareSalerangeService.save(vo);
		return ajaxJson;
	}
	
	@ApiOperation(value="修改商品销售范围", notes = "修改商品销售范围", httpMethod = "POST")
	@RequestMapping(value = "updateTmWareSalerange", method = {RequestMethod.GET, RequestMethod.POST})
	public AjaxJson updateTmWareSalerange(@RequestBody TmWareSalerangeVo vo){
		AjaxJson ajaxJson = new AjaxJson();
		tmWareSalerangeService.update(vo);
		return ajaxJson;
	}
	
	@ApiOperation(value="删除商品销售范围", notes = "删除商品销售范围", httpMethod = "POST")
	@GetMapping("deleteTmWareSalerange")
	public AjaxJson deleteTmWareSalerange(@RequestParam(value="id")String id){
		AjaxJson ajaxJson = new AjaxJson();
		// A false result from the service reaches the caller through the success flag instead of
		// raising an error.
		boolean rs = tmWareSalerangeService.delete(id);
		ajaxJson.setSuccess(rs);
		return ajaxJson;
	}
	
	
}
