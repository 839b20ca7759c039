/*
 * Serves the pages and AJAX endpoints for stored POST request definitions: listing, viewing,
 * saving, deleting, sending and toggling a schedule. Each endpoint checks a few inputs and hands
 * the real work to KnlPostRequestService. It then wraps the outcome in an AjaxJson or DataGrid for
 * the front end. getKnlPostTable also joins a request with its response parameters from
 * KnlResponseParamService, loading levels 1, 2 and 3 separately.
 */
package com.biz.eisp.base.postman.request.controller;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.postman.request.service.KnlPostRequestService;
import com.biz.eisp.base.postman.response.service.KnlResponseParamService;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.postman.request.entity.KnlPostRequestEntity;
import com.biz.eisp.postman.request.vo.KnlPostRequestVo;
import com.biz.eisp.postman.response.vo.KnlResponseParamVo;
import com.biz.eisp.postman.response.vo.ResponseJson;
import com.biz.eisp.postman.response.vo.ResponseObj;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RestController
@RequestMapping("/knlPostRequestController")
public class KnlPostRequestController
{
	
	@Autowired
	private KnlPostRequestService knlPostRequestService;
	
	@Autowired
	private KnlResponseParamService knlResponseParamService;
	
	@RequestMapping("goKnlPostRequestMain")
	public ModelAndView goKnlPostRequestMain()
	{
		return new ModelAndView("com/biz/eisp/kernel/request/requestMain");
	}
	
	@RequestMapping("goKnlPostTable")
	public ModelAndView goKnlPostTable(HttpServletRequest request, KnlPostRequestVo vo)
	{
		// Only a non-blank id is set as the "id" attribute for the view; a null vo or a blank id
		// leaves the attribute unset.
		if (vo != null && StringUtils.isNotBlank(vo.getId()))
		{
			request.setAttribute("id", vo.getId());
		}
		return new ModelAndView("com/biz/eisp/kernel/request/requestTable");
	}
	 
	/**
	 * knlRequest列表数据
	 * 
	 * @param request
	 * @param vo
	 * @return
	 */
	@RequestMapping("findKnlPostRequestPage")
	@ResponseBody
	public DataGrid findKnlPostRequestPage(HttpServletRequest request,
			KnlPostRequestVo vo)
	{
		
		// EuPage reads the paging parameters from the HTTP request and is used both for the
		// service query and for the empty fallback grid.
		Page page = new EuPage(request);
				
		PageInfo<KnlPostRequestVo> knlKnlPostRequestVoPageInfo = knlPostRequestService
				.findKnlPostRequestPage(vo, page);
		
		if (knlKnlPostRequestVoPageInfo != null)
		{
			return new DataGrid(knlKnlPostRequestVoPageInfo);
		}
		
		// When the service returns null, an empty grid carrying the same page is returned, so the
		// body is never null.
		return new DataGrid(new ArrayList(), page);
	}
	
	/**
	 * 获取请求数据及其各级响应参数
	 * 
	 * @param id
	 * @return
	 */
	@RequestMapping("getKnlPostTable")
	public AjaxJson getKnlPostTable(String id)
	{
		
		AjaxJson ajaxJson = new AjaxJson();
		
		KnlPostRequestEntity knlPostRequestEntity = knlPostRequestService.getKnlPostRequestEntity(id);
		
		// Response parameters are loaded by head id in three queries, one each for levels "1", "2"
		// and "3"; no other level is loaded here.
		KnlResponseParamVo vo1 = new KnlResponseParamVo();
		vo1.setHeadId(id);
		vo1.setParamLevel("1");
		List<KnlResponseParamVo> knlResponseParamVos1 = knlResponseParamService.getKnlResponseParamList(vo1);
		
		KnlResponseParamVo vo2 = new KnlResponseParamVo();
		vo2.setHeadId(id);
		vo2.setParamLevel("2");
		List<KnlResponseParamVo> knlResponseParamVos2 = knlResponseParamService.getKnlResponseParamList(vo2);
		
		KnlResponseParamVo vo3 = new KnlResponseParamVo();
		vo3.setHeadId(id);
		vo3.setParamLevel("3");
		List<KnlResponseParamVo> knlResponseParamVos3 = knlResponseParamService.getKnlResponseParamList(vo3);
		
		ResponseObj responseObj = new ResponseObj();
		ResponseJson responseJson = new ResponseJson();
		if(knlPostRequestEntity != null){
			responseObj.setKnlPostRequestEntity(knlPostRequestEntity);
		}
		// A null or empty result is replaced with an empty list, so each level is always set. For
		// example, a request with only level-1 params yields empty levelTwo and levelThree.
		if(knlResponseParamVos1 != null && knlResponseParamVos1.size() > 0){
			responseJson.setLevelOne(knlResponseParamVos1);
		}else{
			responseJson.setLevelOne(new ArrayList(0));
		}
		if(knlResponseParamVos2 != null && knlResponseParamVos2.size() > 0){
			responseJson.setLevelTwo(knlResponseParamVos2);
		}else{
			responseJson.setLevelTwo(new ArrayList(0));
		}
		if(knlResponseParamVos3 != null && knlResponseParamVos3.size() > 0){
			responseJson.setLevelThree(knlResponseParamVos3);
		}else{
			responseJson.setLevelThree(new ArrayList(0));
		}
		
		responseObj.setResponseJson(responseJson);
		
		// fastjson converts the assembled object into its JSON structure before it is stored in
		// the AjaxJson.
		Object json = JSONObject.toJSON(responseObj);
		
		ajaxJson.setObj(json);
		
		return ajaxJson;
	}
	
	/**
	 * 删除knlPost请求数据
	 * 
	 * @return AjaxJson
	 */
	@RequestMapping("deleteKnlPost")
	public AjaxJson deleteKnlPost(String ids)
	{
		AjaxJson j = new AjaxJson();
		try
		{
			boolean flg = knlPostRequestService.delete(ids);
			// Failure is marked only on a false result or an exception; on true the AjaxJson is
			// returned as constructed.
			if (!flg)
			{
				j.setSuccess(false);
				j.setMsg("删除失败");
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg("删除失败");
		}
		return j;
	}
	
	/**
	 * 新增或更新请求数据
	 * 
	 * @param vo
	 * @return
	 */
	@RequestMapping("saveRequest")
	public AjaxJson saveRequest(@RequestBody KnlPostRequestVo vo)
	{
		AjaxJson j = new AjaxJson();
		
		try
		{
			// URL and params must both be non-blank before any save; each failed check returns at
			// once with its own message.
			if (StringUtils.isBlank(vo.getRequestUrl()))
			{
				j.setSuccess(false);
				j.setMsg("请求url不能为空！");
				return j;
			}
			if (StringUtils.isBlank(vo.getParams()))
			{
				j.setSuccess(false);
				j.setMsg("请求参数不能为空！");
				return j;
			}
			String id = null;
			// A non-blank id selects update, and otherwise save creates a new record; either way
			// the returned id is sent back as flagId.
			if (StringUtils.isNotBlank(vo.getId()))
			{
				id = knlPostRequestService.update(vo);
			} else
			{
				id = knlPostRequestService.save(vo);
			}
			j.setFlagId(id);
			
		} catch (Exception e)
		{
			e.printStackTrace();
			j.setMsg("操作失败！");
			j.setSuccess(false);
		}
		return j;
	}
	
	/**
	 * 发送数据请求并获取响应参数
	 * 
	 * @param vo
	 * @return
	 */
	@RequestMapping("sendPostRequest")
	public AjaxJson sendPostRequest(@RequestBody KnlPostRequestVo vo)
	{
		AjaxJson j = new AjaxJson();
		
		try
		{
			if (StringUtils.isBlank(vo.getRequestUrl()))
			{
				j.setSuccess(false);
				j.setMsg("请求url不能为空！");
				return j;
			}
			if (StringUtils.isBlank(vo.getParams()))
			{
				j.setSuccess(false);
				j.setMsg("请求参数不能为空！");
				return j;
			}
			
			
			// On success the AjaxJson built by sendPostHttp replaces the local one, so its flag
			// and message come from the service.
			j = knlPostRequestService.sendPostHttp(vo);
			
		} catch (Exception e)
		{
			e.printStackTrace();
			j.setMsg("操作失败！");
			j.setSuccess(false);
		}
		return j;
	}
	
	/**
	 * 定时任务请求，启动或暂停
	 * @param knlPostRequestVo
	 * @return
	 */
	@RequestMapping("startOrStop")
	public AjaxJson startOrStop(KnlPostRequestVo knlPostRequestVo){
		
		AjaxJson json = new AjaxJson();
		try {
			json = knlPostRequestService.startOrStop(knlPostRequestVo);
			
		} catch (Exception e) {
			e.printStackTrace();
			// Unlike the other endpoints, a failure here is rethrown as a BusinessException
			// instead of being returned inside an AjaxJson.
			throw new BusinessException("操作失败，请稍后再试");
		}
		return json;
		
	}
	
}
