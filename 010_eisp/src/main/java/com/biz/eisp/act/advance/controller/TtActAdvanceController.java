/*
 * Spring MVC controller for cost advance requests. It renders the list and form pages, serves
 * paged grid data, and saves, updates and deletes records through the advance service. The form
 * page receives a temporary uuid: the stored one when editing, or a new one otherwise. The detail
 * save endpoint accepts that same kind of key. Submission copies the request into a workflow
 * business object, serialises the record as JSON and commits it remotely. On success it stores the
 * returned process key and moves the record to approval status.
 */
package com.biz.eisp.act.advance.controller;

import com.alibaba.fastjson.JSONArray;
import com.biz.eisp.act.advance.entity.TtActAdvanceEntity;
import com.biz.eisp.act.advance.service.TtActAdvanceDetailService;
import com.biz.eisp.act.advance.service.TtActAdvanceService;
import com.biz.eisp.act.advance.vo.TtActAdvanceVo;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.act.vo.ActivitiAdvanceVo;
import com.biz.eisp.api.common.ActivitiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.pojo.ActivitiBusinessVo;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UUIDGenerator;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Description: 花费申请单
 *
 */

@RequestMapping("ttActAdvanceController")
@Controller
public class TtActAdvanceController {

	@Autowired
	private TtActAdvanceService ttActAdvanceService;
	@Autowired
	private TtActAdvanceDetailService ttActAdvanceDetailService;
	@Autowired
	private TtActService ttActService;
	@Autowired
	private ActivitiFeign activitiFeign;
	
	
	/**
	 * Description:页面跳转到main页面
	 */
	@RequestMapping("goTtActAdvanceMain")
	public ModelAndView goTtSalesPlansMain(HttpServletRequest request, String id) {
        return new ModelAndView("com/biz/eisp/act/advance/TtActAdvanceMain");
    }
	
	
	/**
	 * Description:分页查询
	 */
	@RequestMapping("findTtActAdvancePage")
	@ResponseBody
	public DataGrid findTtActAdvancePage(HttpServletRequest request, TtActAdvanceVo vo) {
		// EuPage reads paging parameters from the request. The same page object builds an empty
		// grid when the service returns null.
		Page page = new EuPage(request);
        PageInfo<TtActAdvanceVo> ttActAdvanceVoPageInfo =ttActAdvanceService.findTtActAdvancePage(vo, page);
        if (ttActAdvanceVoPageInfo != null) {
            return new DataGrid(ttActAdvanceVoPageInfo);
        } else {
            return new DataGrid(new ArrayList<TtActAdvanceVo>(), page);
        }
	}
	
	
	/**
	 * Description:新增or跟新界面
	 */
	@RequestMapping("goSaveOrUpdateTtActAdvance")
	public ModelAndView goSaveOrUpdateTtActAdvance(HttpServletRequest request,TtActAdvanceVo vo,String clickFunctionId) {
		request.setAttribute("clickFunctionId", clickFunctionId);
		TtActAdvanceEntity entity = new TtActAdvanceEntity();
		String tempUuid = "";
		//获取编辑数据信息
		if(vo !=null && StringUtils.isNotBlank(vo.getId())){
			// Editing: the record's stored tempUuid is reused so the form keeps the key the record
			// already has, and the activity with the record's act code is loaded for display.
			entity = ttActAdvanceService.getTtActAdvanceEntity(vo.getId());
			tempUuid = entity.getTempUuid();
			String actCode = entity.getActCode();
			TtActEntity ttActEntity = ttActService.getTtActVoByActCode(actCode);
			request.setAttribute("ttActVo", ttActEntity);
		}else{
			// New record: a fresh key made of the literal prefix tempuuid plus a generated id
			// marks this unsaved form.
			tempUuid = "tempuuid" + UUIDGenerator.generate();
		}
		// For a new record the page receives an empty entity.
		request.setAttribute("vo",entity);
		request.setAttribute("tempUuid", tempUuid);
		return new ModelAndView("com/biz/eisp/act/advance/TtActAdvanceForm");
	}
	
	
	/**
	 * Description:保存
	 */
	@ResponseBody
	@RequestMapping("saveTtActAdvance")
	public AjaxJson saveTtActAdvance(HttpServletRequest request,TtActAdvanceVo vo){
		AjaxJson j = new AjaxJson();
        try {
            // A non-blank id selects update, otherwise insert. The service's boolean result
            // becomes the success flag.
            if (StringUtils.isNotBlank(vo.getId())) {
            	j.setSuccess(ttActAdvanceService.updateTtActAdvance(vo));
            } else {
            	j.setSuccess(ttActAdvanceService.saveTtActAdvance(vo));
            }
        } catch(RuntimeException e){
        	j.setSuccess(false);
        	j.setMsg(e.getMessage());
        }catch (Exception e) {
        	e.printStackTrace();
            j.setSuccess(false);
            j.setMsg("保存失败！");
        }
        return j;
	}
	
	
	/**
	 * Description:删除
	 */
	@ResponseBody
	@RequestMapping("deleteTtActAdvance")
	public AjaxJson deleteTtActAdvance(HttpServletRequest request,String ids){
		AjaxJson j = new AjaxJson();
        try {
            // With blank ids no delete runs, and the AjaxJson is returned as constructed. The ids
            // arrive as one string and go to the service unsplit.
            if (StringUtils.isNotBlank(ids)) {
            	ttActAdvanceService.delByIds(ids);
            }
        } catch(RuntimeException e){
        	j.setSuccess(false);
        	j.setMsg(e.getMessage());
        }catch (Exception e) {
        	j.setSuccess(false);
        	e.printStackTrace();
            j.setMsg("保存失败！");
        }
        return j;
	}
	
	
	/**
	 * Description:花费申请单提交
	 */
	@RequestMapping("subActiviti")
	@ResponseBody
	public AjaxJson subActiviti(@RequestBody ActivitiAdvanceVo vo) {
		AjaxJson ajaxJson = new AjaxJson();
		ActivitiBusinessVo activitiBusinessVo = new ActivitiBusinessVo();
		// Properties whose names match are copied from the request body, including the business
		// object id used below.
		BeanUtils.copyProperties(vo, activitiBusinessVo);
		activitiBusinessVo.setClassName("com.biz.eisp.tpm.act.core.entity.TtActActivitiHeadEntity");

		Map<String, Object> variables = new HashMap<String, Object>();
		// The callback_service variable tells the workflow side which client to call back. It
		// travels with the commit.
		variables.put("callback_service", "tpmActAdvanceActivitiFeign");
		activitiBusinessVo.setVariables(variables);
		// The record is loaded by the business object id and wrapped in a one-element list, so the
		// target text is a JSON array holding that single record.
		TtActAdvanceEntity entity = ttActAdvanceService.getTtActAdvanceEntity(vo.getBusinessObjId());
		List<TtActAdvanceEntity> list = new ArrayList<TtActAdvanceEntity>();
		list.add(entity);
		String json = JSONArray.toJSONString(list);
		activitiBusinessVo.setTargetText(json);
		ajaxJson = activitiFeign.commit(activitiBusinessVo);
		
		// Only a successful commit changes the record: the returned obj becomes the process key,
		// and the status is set to approval. On failure the remote response goes back unchanged.
		if(ajaxJson.isSuccess()){
			TtActAdvanceVo ttActAdvanceVo = new TtActAdvanceVo();
			ttActAdvanceVo.setId(entity.getId());
			ttActAdvanceVo.setProcessKey(ajaxJson.getObj().toString());
			ttActAdvanceVo.setBpmStatus(ConstantEnum.bpmStatus.APPROVAL.getValue());
			ttActAdvanceService.updateBpmStatus(ttActAdvanceVo);
			ajaxJson.setMsg("操作成功：流程编号为：" + ajaxJson.getObj().toString());
		}else {
			return ajaxJson;
		}
		return ajaxJson;
	}
	
	
}
