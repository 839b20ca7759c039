/*
 * Exposes REST endpoints under /mdmApi/tmWarePicApiController that hand query, create, update and
 * delete requests for TmWarePicEntity records to TmWarePicService and wrap each outcome in an
 * AjaxJson. The handlers share only the injected service and need no call order. Lists travel in
 * objList, a single record in obj.
 */
package com.biz.eisp.ware.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.ware.entity.TmWarePicEntity;
import com.biz.eisp.ware.service.TmWarePicService;
import com.biz.eisp.ware.vo.TmWarePicVo;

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
 * MDM接口：商品图片
 */
@Api(tags = "MDM-商品", description = "CRM-MDM MDM商品图片")
@RestController
@RequestMapping("/mdmApi/tmWarePicApiController")
public class TmWarePicApiController{

	/**
	 * Spring injects this, and every handler delegates all lookup and persistence work to it.
	 */
	@Autowired
	private TmWarePicService tmWarePicService;

	
	@ApiOperation(value="根据条件查询商品图片", notes ="根据条件查询商品图片,返回值在objList", httpMethod ="POST")
	@PostMapping("findTmWarePicList")
	public AjaxJson<TmWarePicEntity> findTmWarePicList(@RequestBody TmWarePicVo vo){
		AjaxJson<TmWarePicEntity> ajaxJson = new AjaxJson<TmWarePicEntity>();
		// The filter VO comes from the JSON body, and the service's list, empty or not, goes into
		// objList unchanged.
		List<TmWarePicEntity> list = tmWarePicService.findTmWarePicList(vo);
		ajaxJson.setObjList(list);
		return ajaxJson;
	}
	
	@ApiOperation(value="根据id查询商品图片", notes ="根据id查询商品图片,返回值在obj", httpMethod ="POST")
	@GetMapping("getTmWarePicEntityById")
	public AjaxJson<TmWarePicEntity> getTmWarePicEntityById(@RequestParam(value="id")String id){
		AjaxJson<TmWarePicEntity> ajaxJson = new AjaxJson<TmWarePicEntity>();
		// Whatever the service returns, null included, is put in obj without a check.
		TmWarePicEntity entity = tmWarePicService.getTmWarePicEntityById(id);
		ajaxJson.setObj(entity);
		return ajaxJson;
	}
	
	@ApiOperation(value="新增商品图片", notes = "新增商品图片", httpMethod = "POST")
	@RequestMapping(value = "saveTmWarePic", method = {RequestMethod.GET, RequestMethod.POST})
	public AjaxJson saveTmWarePic(@RequestBody TmWarePicVo vo){
		AjaxJson ajaxJson = new AjaxJson();
		// No success flag is set here, so the reply keeps AjaxJson's default; a service exception
		// is not caught and reaches Spring's error handling.
		tmWarePicService.save(vo);
		return ajaxJson;
	}
	
	@ApiOperation(value="修改商品图片", notes = "修改商品图片", httpMethod = "POST")
	@RequestMapping(value = "updateTmWarePic", method = {RequestMethod.GET, RequestMethod.POST})
	public AjaxJson updateTmWarePic(@RequestBody TmWarePicVo vo){
		AjaxJson ajaxJson = new AjaxJson();
		tmWarePicService.update(vo);
		return ajaxJson;
	}
	
	@ApiOperation(value="删除商品图片", notes = "删除商品图片", httpMethod = "POST")
	@GetMapping("deleteTmWarePic")
	public AjaxJson deleteTmWarePic(@RequestParam(value="id")String id){
		AjaxJson ajaxJson = new AjaxJson();
		// The service's boolean becomes the success flag, so a failed delete shows up as false in
		// the reply.
		boolean rs = tmWarePicService.delete(id);
		ajaxJson.setSuccess(rs);
		return ajaxJson;
	}
	
	
}
