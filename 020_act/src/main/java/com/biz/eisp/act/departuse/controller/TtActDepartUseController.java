/*
 * Spring web controller for department-use activity documents: it serves the list, header and
 * detail pages and delegates saves, updates, deletes and paged queries to the activity, detail and
 * product services. Before saving or querying, it stamps the department-use act type onto the
 * request object. Its main path is subActiviti. That method loads the document and builds the
 * workflow variables and target text, from optional extension beans or from defaults. It then
 * marks the document as in approval and commits it through the workflow Feign client. On success
 * it records the process key and applicant; on failure it restores the status and rolls back the
 * reserved budget.
 */
package com.biz.eisp.act.departuse.controller;

import com.alibaba.fastjson.JSONArray;
import com.biz.eisp.act.common.ActCommonService;
import com.biz.eisp.act.departuse.service.TtActDepartUseActivitiAfterCommitExtend;
import com.biz.eisp.act.departuse.service.TtActDepartUseActivitiBeforeCommitExtend;
import com.biz.eisp.act.departuse.service.TtActDepartUseActivitiTargetTextExtend;
import com.biz.eisp.act.departuse.service.TtActDepartUseActivitiVariablesExtend;
import com.biz.eisp.act.departuse.service.TtActDepartUseTargetRefreshExtend;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.service.TtActProductService;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.act.vo.ActivitiQuotaVo;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.activiti.ActivitiFeign;
import com.biz.eisp.activiti.designer.processconf.vo.ActTargetVo;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjExtend;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.pojo.ActivitiBusinessVo;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UUIDGenerator;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("ttActDepartUseController")
@RestController
public class TtActDepartUseController {
	private static final Logger log = LoggerFactory.getLogger(TtActDepartUseController.class);
	@Autowired
	private TtActService ttActService;
	@Autowired
	private TtActDetailService ttActDetailService;
	@Autowired
	private TtActProductService ttActProductService;
	@Autowired
	private ActivitiFeign activitiFeign;
	@Autowired
	private ActCommonService actCommonService;
	
	/**
	 * Optional extension beans stay null when no implementation is registered, which is why
	 * subActiviti null-checks each one before calling it.
	 */
	@Autowired(required = false)
	private TtActDepartUseActivitiTargetTextExtend ttActDepartUseActivitiTargetTextExtend;
	
	@Autowired(required = false)
	private TtActDepartUseActivitiVariablesExtend ttActDepartUseActivitiVariablesExtend;
	
	@Autowired(required = false)
	private TtActDepartUseTargetRefreshExtend ttActDepartUseTargetRefreshExtend;
	
	@Autowired(required = false)
	private TtActDepartUseActivitiBeforeCommitExtend ttActDepartUseActivitiBeforeCommitExtend;
	
	@Autowired(required = false)
	private TtActDepartUseActivitiAfterCommitExtend ttActDepartUseActivitiAfterCommitExtend;

	/**
	 * 跳转到预算分摊主页面
	 */
	@RequestMapping("goTtActDepartUseMain")
	public ModelAndView goTtActQuotaMain(HttpServletRequest request) {

		return new ModelAndView("com/biz/eisp/act/departuse/TtActDepartUseMain");
	}

	@RequestMapping("findTtActDepartUsePage")
	@ResponseBody
	public DataGrid findTtActDepartUsePage(HttpServletRequest request, TtActVo vo) {
		Page page = new EuPage(request);
		// The act type is forced here so the page lists only department-use records, whatever act
		// type the client sent.
		vo.setActType(ConstantEnum.ACTTYPE.departuse.getVal());
		PageInfo<TtActVo> info = ttActService.findTtActPage(vo, page);
		if (info != null) {
			return new DataGrid(info);
		}
		// When the service returns null, an empty grid is built from the request's paging, so the
		// client still gets a well-formed result.
		return new DataGrid(new ArrayList(), page);
	}

	/**
	 * 跳转到新增/修改预算分摊主界面
	 */
	@RequestMapping("goUpdateOrAdd")
	public ModelAndView goUpdateOrAdd(HttpServletRequest request, TtActDetailVo vo, String clickFunctionId) {
		TtActEntity entity = new TtActEntity();
		// A new document gets a fresh tempUuid. Editing an existing one replaces it with the
		// tempUuid stored on the entity, so the form keeps the key the document was created with.
		String tempUuid = UUIDGenerator.generate();
		if (StringUtils.isNotBlank(vo.getId())) {
			entity = (TtActEntity) ttActService.selectByPrimaryKey(vo.getId());
			tempUuid = entity.getTempUuid();
		}
		request.setAttribute("vo", entity);
		request.setAttribute("tempUuid", tempUuid);
		request.setAttribute("clickFunctionId", clickFunctionId);
		return new ModelAndView("com/biz/eisp/act/departuse/TtActDepartUseForm");
	}
	
	@RequestMapping("saveOrUpdate")
	@ResponseBody
	public AjaxJson saveOrUpdate(TtActVo vo) {
		AjaxJson j = new AjaxJson();
		// A non-blank id means update; only the create branch sets the act type, because an
		// existing record already carries it.
		if (StringUtils.isNotBlank(vo.getId())) {
			j.setSuccess(ttActService.update(vo));
		} else {
			vo.setActType(ConstantEnum.ACTTYPE.departuse.getVal());
			j.setSuccess(ttActService.save(vo));
		}
		return j;
	}
	
	/**
	 * 方法描述：刷新主表额度信息
	 */
	@RequestMapping("refresh")
	@ResponseBody
	public AjaxJson<ActTargetVo> refresh(@RequestBody TtActVo vo) {
		AjaxJson ajaxJson = new AjaxJson();
		// The act type must be set before getTarget runs, since it is part of the input the
		// service computes the target from.
		vo.setActType(ConstantEnum.ACTTYPE.departuse.getVal());
		ActTargetVo actTargetVo = ttActService.getTarget(vo);
		ajaxJson.setObj(actTargetVo);
		return ajaxJson;
	}
	
	/**
	 * 跳转到新增/修改预算分摊明细界面
	 */
	@RequestMapping("goUpdateOrAddDetail")
	public ModelAndView goUpdateOrAddDetail(HttpServletRequest request, TtActDetailVo vo)

	{
		TtActDetailEntity entity = new TtActDetailEntity();
		// A new detail inherits the tempUuid passed in by the header form. An existing detail uses
		// the one stored on its own row.
		String tempUuid = vo.getTempUuid();
		if (StringUtils.isNotBlank(vo.getId())) {
			entity = (TtActDetailEntity) ttActDetailService.selectByPrimaryKey(vo.getId());
			tempUuid = entity.getTempUuid();
		}
		// The budget code from the request is passed through unchanged to the detail form.
		request.setAttribute("budgetCode", vo.getBudgetCode());
		request.setAttribute("vo", entity);
		request.setAttribute("tempUuid", tempUuid);
		return new ModelAndView("com/biz/eisp/act/departuse/TtActDepartUseDetailForm");
	}
	
	@RequestMapping("saveOrUpdateDetail")
	@ResponseBody
	public AjaxJson saveOrUpdateDetail(TtActDetailVo vo) {
		AjaxJson j = new AjaxJson();
		try {
			// Both branches set the act type. Any exception, including a validation failure thrown
			// by the detail service, is turned into a failed response carrying the exception
			// message.
			if (StringUtils.isBlank(vo.getId())) {
				vo.setActType(ConstantEnum.ACTTYPE.departuse.getVal());
				j.setSuccess(ttActDetailService.saveDetail(vo, j));
			} else {
				vo.setActType(ConstantEnum.ACTTYPE.departuse.getVal());
				j.setSuccess(ttActDetailService.updateDetail(vo, j));
			}
		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}
		return j;
	}
	
	@RequestMapping("delDetail")
	@ResponseBody
	public AjaxJson delDetail(String ids) {
		AjaxJson j = new AjaxJson();
		try {
			if (StringUtils.isNotBlank(ids)) {
				// Success is set to true only when at least one row was deleted. With blank ids or
				// a zero count, the response keeps the AjaxJson defaults.
				if (ttActDetailService.delByIds(ids) > 0) {
					j.setSuccess(true);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}
		return j;
	}
	
	@RequestMapping("delProduct")
	@ResponseBody
	public AjaxJson delProduct(String ids) {
		AjaxJson j = new AjaxJson();
		try {
			if (StringUtils.isNotBlank(ids)) {
				// The same rule as delDetail applies: success is set only when the product service
				// reports more than zero deleted rows.
				if (ttActProductService.delByIds(ids) > 0) {
					j.setSuccess(true);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}
		return j;
	}
	
	@RequestMapping("findTtActDepartUseDetailPage")
	@ResponseBody
	public DataGrid findTtActDepartUseDetailPage(HttpServletRequest request, TtActDetailVo vo) {
		Page page = new EuPage(request);
		PageInfo<TtActDetailVo> info = ttActService.findTtActDetailPage(vo, page);
		if (info != null) {
			return new DataGrid(info);
		}
		return new DataGrid(new ArrayList(), page);
	}
	@ResponseBody
	@RequestMapping("deleteTtAct")
	public AjaxJson deleteTtActAdvance(HttpServletRequest request, String ids) {
		AjaxJson j = new AjaxJson();
		if (StringUtils.isNotBlank(ids)) {
			// The service's own result replaces the response wholesale, so its success flag and
			// message are what the client sees.
			j = ttActService.delete(ids);
		} else {
			j.setErrMsg("请选择待删除数据");
		}
		return j;
	}
	
	@RequestMapping("subActiviti")
	@ResponseBody
	public AjaxJson subActiviti(@RequestBody ActivitiQuotaVo vo) {
		AjaxJson ajaxJson = new AjaxJson();
		// The business URL reopens the header form in detail mode with a fixed clickFunctionId, so
		// reviewers land on this document.
		vo.setBusinessUrl("/page/ttActDepartUseController/goUpdateOrAdd?clickFunctionId=402880826c5fdcb5016c60d7ef250002&load=detail");
		Map<String, Object> variables = new HashMap<>();
		// Extension variables are merged in afterwards with putAll, so an extension returning the
		// key callback_service overrides this default.
		variables.put("callback_service","tpmDepartUseActivitiFeign");
		
		//根据 业务单据id 获取单据信息
		TtActEntity entity = ttActService.selectByPrimaryKey(vo.getBusinessObjId());
		
		if (ttActDepartUseActivitiVariablesExtend != null){
			Map<String, Object> variablesTemp = ttActDepartUseActivitiVariablesExtend.createActivitiVariablesExtend(entity,vo);
			variables.putAll(variablesTemp);
		}
		
		String json = null;
		if (ttActDepartUseActivitiTargetTextExtend != null){
			json = ttActDepartUseActivitiTargetTextExtend.createActivitiTargetText(entity,vo);
		}else {
			// Without a target-text extension, the text is a JSON array holding just this one
			// entity, for example "[{...entity fields...}]".
			List<TtActEntity> list = new ArrayList<>();
			list.add(entity);
			json = JSONArray.toJSONString(list);
		}

		//将单据置为审批中，失败则回滚预占额度
		try {
			// The status is set to approval before the commit. A failed result, a
			// BusinessException (whose message is surfaced) or any other exception (reported
			// generically) each roll back the reserved budget for the actCode and return
			// immediately.
			ajaxJson = ttActService.updateTtActBpmStatus(ConstantEnum.bpmStatus.APPROVAL.getValue(), vo.getBusinessObjId());
			if(!ajaxJson.isSuccess()){
				actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
				return ajaxJson;
			}
		} catch (BusinessException e1) {
			actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
			ajaxJson.setErrMsg(e1.getMessage());
			return ajaxJson;
		}catch(Exception e){
			actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
			ajaxJson.setErrMsg("操作失败");
			e.printStackTrace();
			return ajaxJson;
		}
		ActivitiBusinessVo activitiBusinessVo = new ActivitiBusinessVo();
		// Same-named properties, such as the business object id and business URL, are copied from
		// the quota request. The fields set afterwards then fill in or override the rest.
		BeanUtils.copyProperties(vo, activitiBusinessVo);
		activitiBusinessVo.setBizType(TaBaseBusinessObjExtend.BizType.DEPART_USE.getCode());
		activitiBusinessVo.setClassName("com.biz.eisp.tpm.act.core.entity.TtActActivitiHeadEntity");
		activitiBusinessVo.setVariables(variables);
		activitiBusinessVo.setTargetText(json);

		// The before-commit hook runs after every field is populated, so it sees and may change
		// exactly what will be sent.
		if (null != ttActDepartUseActivitiBeforeCommitExtend){
			ttActDepartUseActivitiBeforeCommitExtend.beforeCommit(activitiBusinessVo);
		}
		
		try {
			// A remote-call exception is logged and recorded as an error message on the response
			// instead of propagating; the success check below then picks the branch.
			ajaxJson =  activitiFeign.commit(activitiBusinessVo);
		}catch (Exception e){
			log.error(e.getMessage());
			ajaxJson.setErrMsg("提交失败");
		}
		if(ajaxJson.isSuccess()){
			// 提交成功，插入/更新提交人信息
			TtActVo ttActVo = new TtActVo();
			ttActVo.setId(entity.getId());
			// On success, the response object holds the process instance id, which is stored on
			// the document as its process key.
			ttActVo.setProcessKey(ajaxJson.getObj().toString());
			// The applicant's real name and username are taken from the current logged-in user,
			// and the apply time from the current date-time.
			UserRedis userRedis = UserUtils.getUser();
			ttActVo.setApplyUserName(userRedis.getRealname());
			ttActVo.setApplyUserBy(userRedis.getUsername());
			ttActVo.setApplyTime(DateUtils.dateNowStrHms());

			ttActService.updateProcessKey(ttActVo);

			String processInstanceId = ajaxJson.getObj().toString();
			ajaxJson.setMsg("操作成功：流程编号为："+processInstanceId);

			// The after-commit hook runs only on a successful commit and receives the same
			// business object plus the new process instance id.
			if (null != ttActDepartUseActivitiAfterCommitExtend){
				ttActDepartUseActivitiAfterCommitExtend.afterCommit(activitiBusinessVo,processInstanceId);
			}
		} else {
			// 提交失败：恢复单据状态并回滚费用控制中的预占额度
			ttActService.updateTtActBpmStatus(ConstantEnum.bpmStatus.COMMIT.getValue(), entity.getId());
			actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
		}
		return ajaxJson;
	}
	
}
