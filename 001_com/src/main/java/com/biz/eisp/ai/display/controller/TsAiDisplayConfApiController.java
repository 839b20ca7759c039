/*
 * Exposes the AI display configuration endpoints under /aiApi/tsAiDisplayConfApiController,
 * passing each request to TsAiDisplayConfService and wrapping the outcome in AjaxJson. Save, get
 * and delete catch any exception and report success=false with a message, while the paged query
 * catches nothing.
 */
package com.biz.eisp.ai.display.controller;

import com.biz.eisp.ai.display.enity.TsAiDisplayConfEntity;
import com.biz.eisp.ai.display.service.TsAiDisplayConfService;
import com.biz.eisp.ai.display.vo.TsAiDisplayConfVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "AI-陈列配置", description = "CRM-SFA-AI AI-陈列配置")
@RestController
@RequestMapping("/aiApi/tsAiDisplayConfApiController")
public class TsAiDisplayConfApiController {
	
	@Autowired
	private TsAiDisplayConfService tsAiDisplayConfService;
	
	@ApiOperation(value = "新增或者修改陈列配置数据", notes = "新增或者修改陈列配置数据 success", httpMethod = "POST")
	@PostMapping("saveOrderUpdate")
	public AjaxJson<TsAiDisplayConfVo> saveOrderUpdate(@RequestBody TsAiDisplayConfVo vo ){
		AjaxJson<TsAiDisplayConfVo> ajaxJson = new AjaxJson<TsAiDisplayConfVo>();
		try {
			// saveOrUpdateDisplayConf decides whether this inserts or updates. The response
			// carries no object, only the success flag and, on failure, the exception message.
			tsAiDisplayConfService.saveOrUpdateDisplayConf(vo);
		} catch (Exception e) {
			e.printStackTrace();
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg(e.getMessage());
		}
		return ajaxJson;
	}
	
	@ApiOperation(value = "分页查询陈列配置数据", notes = "分页查询陈列配置数据Pageinfo", httpMethod = "POST")
	@PostMapping("findDisplayConfPage")
	public  AjaxJson<TsAiDisplayConfEntity> findDisplayConfPage(@RequestBody Map<String,Object> param){
		AjaxJson<TsAiDisplayConfEntity> ajaxJson = new AjaxJson<TsAiDisplayConfEntity>();
		// The Page is built from the same map that is then passed as the query filter, so paging
		// keys and filter keys share one JSON body.
		Page page = new Page(param);
		PageInfo<TsAiDisplayConfEntity> pageInfo =this.tsAiDisplayConfService.findDisplayConfPage(param, page);
		ajaxJson.setPageInfo(pageInfo);
		return ajaxJson;
	}
	
	@ApiOperation(value = "查询陈列配置对象", notes = "查询陈列配置对象Obj", httpMethod = "GET")
	@GetMapping("getDisplayConfId")
	public AjaxJson<TsAiDisplayConfVo> getDisplayConfId(@RequestParam("id") Integer id) {
		AjaxJson<TsAiDisplayConfVo> ajaxJson = new AjaxJson<TsAiDisplayConfVo>();
		TsAiDisplayConfVo vo = null;
		try {
			// If the lookup throws, vo stays null, so the response carries a null obj together
			// with the failure message.
			vo = tsAiDisplayConfService.getDisplayConfId(id);
		} catch (Exception e) {
			e.printStackTrace();
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg("查询对象失败！");
		}
		ajaxJson.setObj(vo);
		return ajaxJson;
	}
	
	@ApiOperation(value = "删除陈列配置对象", notes = "查询陈列配置对象Obj", httpMethod = "GET")
	@GetMapping("delDisplayConfId")
	public AjaxJson<TsAiDisplayConfVo> delDisplayConfId(@RequestParam("ids") String ids) {
		AjaxJson<TsAiDisplayConfVo> ajaxJson = new AjaxJson<TsAiDisplayConfVo>();
		try {
			// ids goes to delDisplayConfId as one string, and that method decides how it is split
			// into individual ids.
			tsAiDisplayConfService.delDisplayConfId(ids);
		} catch (Exception e) {
			e.printStackTrace();
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg("删除对象失败！");
		}
		return ajaxJson;
	}
	
}
