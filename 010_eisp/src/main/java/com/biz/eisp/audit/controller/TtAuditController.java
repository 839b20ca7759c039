/*
 * Controller for audit records that control activity amounts. It serves the main page, a paged
 * list, and a form that opens either an existing record or a new one with a fresh temporary uuid.
 * It also deletes selected activities, saves records, and submits a record to the workflow through
 * ActivitiFeign. Submission is ordered: checkSubAuditAndUpdateAct validates the record and updates
 * its activities, then the target data is built and committed. Any failed commit calls
 * backSubAuditAndUpdateAct to undo the activity update, and a successful one sets the record's bpm
 * status to APPROVAL.
 */
package com.biz.eisp.audit.controller;

import com.biz.eisp.act.vo.ActivitiQuotaVo;
import com.biz.eisp.api.common.ActivitiFeign;
import com.biz.eisp.audit.entity.TtAuditEntity;
import com.biz.eisp.audit.service.TtAuditActService;
import com.biz.eisp.audit.service.TtAuditService;
import com.biz.eisp.audit.vo.TtAuditVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.BaseController;
import com.biz.eisp.base.pojo.ActivitiBusinessVo;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UUIDGenerator;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.HashMap;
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
 * 活动金额控制
 */
@Controller
@RequestMapping(value = "/ttAuditController")
public class TtAuditController extends BaseController{
	
	@Autowired
	private TtAuditService ttAuditService ;
	@Autowired
	private TtAuditActService ttAuditActService ;
	
	@Autowired
	private ActivitiFeign activitiFeign;
	
	@RequestMapping(value = "goTtAuditMain")
	public ModelAndView goTtAuditMain(HttpServletRequest request){
		return new ModelAndView("com/biz/eisp/audit/TtAuditMain") ;
	}
	
	@RequestMapping(value="findTtAuditPage")
	@ResponseBody
	public DataGrid findTtAuditPage(HttpServletRequest request,TtAuditVo vo){
		Page page=new EuPage(request);
		PageInfo<TtAuditVo> info = this.ttAuditService.findTtAuditPage(vo, page);
		return new DataGrid(info);
	}
	
	@RequestMapping(value="goUpdateOrAdd")
	public ModelAndView goUpdateOrAdd(HttpServletRequest request ,TtAuditVo vo){
		TtAuditEntity entity = new TtAuditEntity() ;
		String tempUuid = "" ;
		// An existing record reuses its stored tempUuid, so the form gets the same value saved on
		// the record; a new record gets "tempuuid" followed by a generated id.
		if(StringUtils.isNotBlank(vo.getId())){
			entity = this.ttAuditService.selectByPrimaryKey(vo.getId()) ;
			tempUuid = entity.getTempUuid() ;
		}else{
			tempUuid = "tempuuid"+UUIDGenerator.generate() ;
		}
		request.setAttribute("vo", entity);
		request.setAttribute("tempUuid", tempUuid);
		return new ModelAndView("com/biz/eisp/audit/TtAuditForm");
	}
	
	@RequestMapping(value="delSelectAct")
	@ResponseBody
	public AjaxJson delSelectAct(String ids){
		AjaxJson j = new AjaxJson() ;
		try{
			if(StringUtils.isNotBlank(ids)){
			 	// Success is set to true only when at least one row is deleted; with zero rows the
			 	// flag stays as constructed.
			 	if(this.ttAuditActService.delByIds(ids) > 0){
			 		j.setSuccess(true);
			 	}
			}
		}catch(Exception e){
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}
		
		return j ;
	}
	
	@ResponseBody
	@RequestMapping(value = "saveAudit")
	public AjaxJson saveAudit(HttpServletRequest request,TtAuditVo vo){
		AjaxJson j=new AjaxJson();
		// There is no exception handling here, so a failed save surfaces as an error from the
		// handler.
		this.ttAuditService.saveAudit(vo);
		return j;
	}
	
	@RequestMapping(value = "subActiviti")
	@ResponseBody
	public AjaxJson subActiviti(@RequestBody ActivitiQuotaVo vo){
		AjaxJson ajaxJson  = new AjaxJson();
		ActivitiBusinessVo activitiBusinessVo =  new ActivitiBusinessVo();
		// Matching properties are copied from the request body first; the class name and the
		// callback_service variable are then set on top of them.
		BeanUtils.copyProperties(vo, activitiBusinessVo);
		activitiBusinessVo.setClassName("com.biz.eisp.tpm.act.core.entity.TtActActivitiHeadEntity");
		Map<String,Object> variables = new HashMap<>();
		variables.put("callback_service", "tpmAuditActivitiFeign");
		activitiBusinessVo.setVariables(variables);
		
		//提交流程前校验并更新活动
		ajaxJson = this.ttAuditService.checkSubAuditAndUpdateAct(vo.getBusinessObjId());
		if(!ajaxJson.isSuccess()){
			return ajaxJson;
		}
		
		// A RuntimeException from building the target text or from the commit triggers the
		// rollback, then the exception is rethrown so the caller still sees the failure.
		try {
			String json = this.ttAuditService.getTargetData(vo.getBusinessObjId());
			activitiBusinessVo.setTargetText(json);
			ajaxJson = this.activitiFeign.commit(activitiBusinessVo);
		} catch (RuntimeException e) {
			//提交失败后，回退对活动的更新
			this.ttAuditService.backSubAuditAndUpdateAct(vo.getBusinessObjId());
			throw e;
		}
		// On success, the message includes the process number taken from getObj() and the record
		// is marked APPROVAL; an unsuccessful commit instead rolls back the activity update.
		if(ajaxJson.isSuccess()) {
			ajaxJson.setMsg("操作成功："+"流程编号为："+ajaxJson.getObj().toString());
			this.ttAuditService.updateAuditBpmStatus(ConstantEnum.bpmStatus.APPROVAL.getValue(), activitiBusinessVo.getBusinessObjId());
		}else{
			//提交失败后，回退对活动的更新
			this.ttAuditService.backSubAuditAndUpdateAct(vo.getBusinessObjId());
		}
		return ajaxJson ;
	}
	
}
