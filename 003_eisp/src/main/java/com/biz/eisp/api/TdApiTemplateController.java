/*
 * Exposes three GET lookups by id, for templates, template parts and SQL template configs. Each
 * asks TdTemplateService for the entity, maps it to its view object with a matching converter and
 * returns it as the obj of a fresh AjaxJson. None catches exceptions, so failures reach Spring's
 * own error handling.
 */
package com.biz.eisp.api;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.pay.template.entity.TdTemplateConfigEntity;
import com.biz.eisp.pay.template.entity.TdTemplateEntity;
import com.biz.eisp.pay.template.entity.TdTemplatePartEntity;
import com.biz.eisp.pay.template.vo.TdTemplateConfigVo;
import com.biz.eisp.pay.template.vo.TdTemplatePartVo;
import com.biz.eisp.pay.template.vo.TdTemplateVo;
import com.biz.eisp.template.service.TdTemplateService;
import com.biz.eisp.template.transformer.TdTemplateConfigEntityToVo;
import com.biz.eisp.template.transformer.TdTemplateEntityToVo;
import com.biz.eisp.template.transformer.TdTemplatePartEntityToVo;

import io.swagger.annotations.Api;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "返利政策基础功能", description = "CRM-PAY 模板控制层")
@RestController
@RequestMapping("/pay-api/tdApiTemplateController")
public class TdApiTemplateController {
	
	@Autowired
    private TdTemplateService tdTemplateService;

	/**
	 * 根据id查询模板实体
	 * @param id
	 * @return
	 */
	@GetMapping("findTdTemplateById")
	public AjaxJson<TdTemplateVo> findTdTemplateById(@RequestParam("id") String id){
		// The mapping path has no leading slash; Spring joins it to the class-level path, so this
		// answers /pay-api/tdApiTemplateController/findTdTemplateById.
		AjaxJson<TdTemplateVo> ajaxJson = new AjaxJson<TdTemplateVo>();
		TdTemplateEntity tdTemplateEntity = tdTemplateService.findTdTemplateEntity(id);
		ajaxJson.setObj(new TdTemplateEntityToVo().apply(tdTemplateEntity));
		return ajaxJson;
	}
	
	/**
	 * 根据模板部件id查询实体
	 * @param id
	 * @return
	 */
	@GetMapping("findTdTemplatePartById")
	public AjaxJson<TdTemplatePartVo> findTdTemplatePartById(@RequestParam("id") String id){
		AjaxJson<TdTemplatePartVo> ajaxJson = new AjaxJson<TdTemplatePartVo>();
		TdTemplatePartEntity tdTemplatePartEntity = tdTemplateService.findTdTemplatePartEntity(id);
		// Unlike the converter in findTdTemplateById, the part converter is built with
		// tdTemplateService, so the service is available to it while it maps the entity.
		ajaxJson.setObj(new TdTemplatePartEntityToVo(tdTemplateService).apply(tdTemplatePartEntity));
		return ajaxJson;
	}
	
	/**
	 * 根据sql模板配置id查询实体
	 * @param id
	 * @return
	 */
	@GetMapping("findTdTemplateConfigById")
	public AjaxJson<TdTemplateConfigVo> findTdTemplateConfigById(@RequestParam("id") String id){
		AjaxJson<TdTemplateConfigVo> ajaxJson = new AjaxJson<TdTemplateConfigVo>();
		TdTemplateConfigEntity tdTemplateConfigEntity = tdTemplateService.findTdTemplateConfigEntity(id);
		// The config converter is likewise given the service. Every request creates its own
		// converter instance instead of sharing one.
		ajaxJson.setObj(new TdTemplateConfigEntityToVo(tdTemplateService).apply(tdTemplateConfigEntity));
		return ajaxJson;
	}
	
}
