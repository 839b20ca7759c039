/*
 * REST controller for rebate activities: it lists activities and their details, saves or updates
 * activity heads and details, deletes activities, details and products, recomputes targets, and
 * submits an activity for approval through ActivitiFeign. Submission gathers process variables and
 * target text, either from optional extension beans or from defaults. It then marks the activity
 * as in approval and commits it. On success it records the process key and applicant; on failure
 * it resets the status and rolls back fee budget detail. Every extension bean is injected with
 * required=false and null-checked before use, so the controller also runs without them.
 */
package com.biz.eisp.act.rebate.controller;

import com.alibaba.fastjson.JSONArray;
import com.biz.eisp.act.common.ActCommonService;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.rebate.service.ActRebateDetailExtend;
import com.biz.eisp.act.rebate.service.TtActRebateActivitiAfterCommitExtend;
import com.biz.eisp.act.rebate.service.TtActRebateActivitiBeforeCommitExtend;
import com.biz.eisp.act.rebate.service.TtActRebateActivitiTargetTextExtend;
import com.biz.eisp.act.rebate.service.TtActRebateActivitiVariablesExtend;
import com.biz.eisp.act.rebate.service.TtRebateActService;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.service.TtActProductService;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.act.vo.ActivitiQuotaVo;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.act.vo.TtActPriceSaveDataVo;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.activiti.ActivitiFeign;
import com.biz.eisp.activiti.designer.processconf.vo.ActTargetVo;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjExtend;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.pojo.ActivitiBusinessVo;
import com.biz.eisp.base.pojo.ConstantEnum;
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

/**
 * 返利activiti
 */
@RestController
@RequestMapping("/ttActRebateController")
public class TtActRebateController {
	/**
	 * 定义日志
	 */
	private static final Logger log = LoggerFactory.getLogger(TtActRebateController.class);

	/**
	 * 活动service
	 */
	@Autowired
	private TtActService ttActService;
	/**
	 * 返利明细
	 */
	@Autowired
	private TtActDetailService ttActDetailService;
	/**
	 * 返利产品
	 */
	@Autowired
	private TtActProductService ttActProductService;
	/**
	 * 定义ActivitiFeign
	 */
	@Autowired
	private ActivitiFeign activitiFeign;
	/**
	 * 返利提交流程扩展业务放入流程参数的扩展类
	 */	
	@Autowired(required=false)
	private TtActRebateActivitiVariablesExtend ttActRebateActivitiVariablesExtend;
	/**
	 * 返利目标文本扩展
	 */	
	@Autowired(required=false)
	private TtActRebateActivitiTargetTextExtend ttActRebateActivitiTargetTextExtend;
	/**
	 * 返利提交前扩展
	 */	
	@Autowired(required=false)
	private TtActRebateActivitiBeforeCommitExtend ttActRebateActivitiBeforeCommitExtend;
	/**
	 * 返利提交后扩展
	 */	
	@Autowired(required=false)
	private TtActRebateActivitiAfterCommitExtend ttActRebateActivitiAfterCommitExtend;
	/**
	 * 活动公共service
	 */	
	@Autowired
	private ActCommonService actCommonService;
	/**
	 * 返利活动service
	 */
	@Autowired
	private TtRebateActService ttRebateActService;
	/**
	 * 导入扩展
	 */
	@Autowired(required=false)
	private ActRebateDetailExtend actRebateDetailExtend;

	/**
	 * 返利列表查询action
	 * 
	 * @param request
	 * @param vo
	 * @return DataGrid
	 */
	@RequestMapping("findTtActRebatePage")
	@ResponseBody
	public DataGrid findTtActRebatePage(HttpServletRequest request, TtActVo vo) {

		Page page = new EuPage(request);

		// The act type is forced to rebate so the shared activity query returns only rebate
		// activities, whatever the client sent.
		vo.setActType(ConstantEnum.ACTTYPE.rebate.getVal());
		PageInfo<TtActVo> info = ttActService.findTtActPage(vo, page);
		if (info != null) {
			return new DataGrid(info);
		}
		// A null result from the service still yields an empty grid carrying the request's paging,
		// never a null response.
		return new DataGrid(new ArrayList(), page);
	}

		/**
		 * 新增，修改活动
		 * @param vo
		 * @return
		 */
		@RequestMapping("saveOrUpdate")
		@ResponseBody
		public AjaxJson saveOrUpdate(@RequestBody TtActPriceSaveDataVo vo){
			AjaxJson j = new AjaxJson();
			// A non-empty id means the activity already exists and is updated; otherwise it is
			// created. The service builds the AjaxJson returned to the client.
			if(StringUtils.isNotEmpty(vo.getId())){
				j = ttRebateActService.updateEntity(vo);
			}else{
				j = ttRebateActService.saveEntity(vo);
			}
			return j;
		}
		
		/**
		 * 刷新计算目标
		 * @param vo
		 * @return
		 */
		@RequestMapping("refresh")
		@ResponseBody
		public AjaxJson<ActTargetVo> refresh(@RequestBody TtActPriceSaveDataVo vo){
			AjaxJson ajaxJson = new AjaxJson();
			// The head must be present; its type is set to rebate before the service computes the
			// target.
			vo.getHead().setActType(ConstantEnum.ACTTYPE.rebate.getVal());
			ActTargetVo actTargetVo = ttRebateActService.getTarget(vo);
			ajaxJson.setObj(actTargetVo);
			return ajaxJson;
		}
		
		/**
		 * 提交流程
		 * @param vo
		 * @return
		 */
		@RequestMapping("subActiviti")
		@ResponseBody
		public AjaxJson subActiviti(@RequestBody ActivitiQuotaVo vo) {
			AjaxJson ajaxJson = new AjaxJson();

			vo.setBusinessUrl("/page/ttActRebateController/goUpdateOrAdd?clickFunctionId=402880e8700403d00170040be9470000&load=detail");

			Map<String, Object> variables = new HashMap<String, Object>();
			
			// Extension variables are merged into this map afterwards with putAll, so an extension
			// returning the key callback_service replaces this value.
			variables.put("callback_service", "tpmActRebateFeign");

			// This entity feeds the extensions and the default target text, and its act code is
			// later used for every budget rollback.
			TtActEntity entity = (TtActEntity) ttActService.selectByPrimaryKey(vo.getBusinessObjId());

			Map<String, Object> variablesSelf = new HashMap<String, Object>();
			// With no extension, variablesSelf stays an empty map; a null returned by an extension
			// is skipped by the check below.
			if (ttActRebateActivitiVariablesExtend != null) {
				variablesSelf = ttActRebateActivitiVariablesExtend.createActivitiVariablesExtend(entity, vo);
			}
			
			if (variablesSelf != null) {
				variables.putAll(variablesSelf);
			}
			
			String json = null;
			if (ttActRebateActivitiTargetTextExtend != null) {
				json = ttActRebateActivitiTargetTextExtend.createActivitiTargetText(entity, vo);
			} else {
				// The default target text is a JSON array holding just this one entity.
				List<TtActEntity> list = new ArrayList<TtActEntity>();
				list.add(entity);
				json = JSONArray.toJSONString(list);
				
			}
			// The status moves to APPROVAL before the remote commit. If that update reports
			// failure or throws, fee budget detail for the act code is rolled back and the method
			// returns without contacting the workflow engine.
			try {
				//修改状态
				ajaxJson = ttActService.updateTtActBpmStatus(ConstantEnum.bpmStatus.APPROVAL.getValue(), vo.getBusinessObjId());
				
				//返回参数异常
				if (!ajaxJson.isSuccess()) {
					actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
					return ajaxJson;
				}
			} catch (Exception e) {
				actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
				ajaxJson.setErrMsg(e.getMessage());
				return ajaxJson;
			}
			
			ActivitiBusinessVo activitiBusinessVo = new ActivitiBusinessVo();
			// Properties with matching names are copied from the request; biz type, class name,
			// variables and target text are then set explicitly, so the copy cannot override them.
			BeanUtils.copyProperties(vo, activitiBusinessVo);
			activitiBusinessVo.setBizType(TaBaseBusinessObjExtend.BizType.REBATE.getCode());
			activitiBusinessVo.setClassName("com.biz.eisp.tpm.act.core.entity.TtActActivitiHeadEntity");
			activitiBusinessVo.setVariables(variables);
			activitiBusinessVo.setTargetText(json);
			
			// The before-commit extension receives the fully built object and can still change it
			// before it is sent.
			if (null != ttActRebateActivitiBeforeCommitExtend) {
				ttActRebateActivitiBeforeCommitExtend.beforeCommit(activitiBusinessVo);
			}
			
			try {
				// An exception from the remote call is logged, the message set to 提交失败 and budget
				// detail rolled back; the success check below then decides what happens next.
				ajaxJson = activitiFeign.commit(activitiBusinessVo);
			} catch (Exception e) {
				log.error(e.getMessage());
				ajaxJson.setErrMsg("提交失败");
				//回滚费用预算明细
				actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
			}
				
			// On success the result object holds the process instance id, which is stored as the
			// activity's process key together with the current user's names and the current time.
			if (ajaxJson.isSuccess()) {
				TtActVo ttActVo = new TtActVo();
				ttActVo.setId(entity.getId());
				ttActVo.setProcessKey(ajaxJson.getObj().toString());
				
				UserRedis userRedis = UserUtils.getUser();
				ttActVo.setApplyUserName(userRedis.getRealname());
				ttActVo.setApplyUserBy(userRedis.getUsername());
				ttActVo.setApplyTime(DateUtils.dateNowStrHms());
				ttActService.updateProcessKey(ttActVo);
				
				String processInstanceId = ajaxJson.getObj().toString();
				ajaxJson.setMsg("操作成功：流程编号为：" + processInstanceId); // 返回流程编号
				
				// The after-commit extension runs only after a successful commit and after the
				// process key has been saved.
				if (null != ttActRebateActivitiAfterCommitExtend) {
					ttActRebateActivitiAfterCommitExtend.afterCommit(activitiBusinessVo, processInstanceId);
				}
				
				return ajaxJson;
			} 
			
			//更新状态
			ttActService.updateTtActBpmStatus(ConstantEnum.bpmStatus.COMMIT.getValue(), entity.getId());
			// An unsuccessful commit sets the status back to COMMIT and rolls back the budget
			// detail for the act code.
			actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
			return ajaxJson;
		}

		/**
		 * 保存或者更新明细, 修改返利金额
		 * 
		 * @param vo
		 * @return AjaxJson
		 */
		@RequestMapping("saveOrUpdateDetail")
		@ResponseBody
		public AjaxJson saveOrUpdateDetail(TtActDetailVo vo) {
			AjaxJson j = new AjaxJson();
			try {
				// 判断是否是新增或者修改
				if (StringUtils.isBlank(vo.getId())) {
					// A blank id means a new detail, otherwise an update; both paths force the
					// rebate type. The service gets j to fill in messages, and its boolean result
					// becomes the success flag.
					vo.setActType(ConstantEnum.ACTTYPE.rebate.getVal());
					j.setSuccess(ttActDetailService.saveDetail(vo, j));
				} else {
					vo.setActType(ConstantEnum.ACTTYPE.rebate.getVal());
					j.setSuccess(ttActDetailService.updateDetail(vo, j));
				}
			} catch (Exception e) {
				// Any exception turns into success=false with the exception message returned to
				// the client.
				e.printStackTrace();
				j.setSuccess(false);
				j.setMsg(e.getMessage());
				return j;
			}
			return j;
		}

		/**
		 * 删除明细
		 * 
		 * @param ids
		 * @return AjaxJson
		 */
		@RequestMapping("delDetail")
		@ResponseBody
		public AjaxJson delDetail(String ids) {
			AjaxJson j = new AjaxJson();
			try {
				// The blank check short-circuits the delete. Success is set to true only when at
				// least one row was removed; otherwise j is returned unchanged.
				if (StringUtils.isNotBlank(ids) && ttActDetailService.delByIds(ids) > 0) {
					j.setSuccess(true);
				}
			} catch (Exception e) {
				e.printStackTrace();
				j.setSuccess(false);
				j.setMsg(e.getMessage());
				return j;
			}
			return j;
		}

		/**
		 * 删除产品
		 * 
		 * @param ids
		 * @return AjaxJson
		 */
		@RequestMapping("delProduct")
		@ResponseBody
		public AjaxJson delProduct(String ids) {
			AjaxJson j = new AjaxJson();
			try {

				// Unlike delDetail, errors here are logged with their stack trace and reported
				// through setErrMsg.
				if (StringUtils.isNotBlank(ids) && ttActProductService.delByIds(ids) > 0) {
					j.setSuccess(true);
				}
			} catch (Exception e) {
				log.error("", e);
				j.setErrMsg(e.getMessage());
				return j;
			}
			return j;
		}

		/**
		 * 返利明细查询action
		 * 
		 * @param request
		 * @param entity
		 * @return DataGrid
		 */
		@RequestMapping("findTtActRebateDetailPage")
		@ResponseBody
		public DataGrid findTtActRebateDetailPage(HttpServletRequest request, TtActDetailEntity entity) {

			Page page = new EuPage(request);
			// Rows are fixed at 1000, overriding the request, so an activity's details normally
			// arrive in a single page.
			page.setRows("1000");
			PageInfo<TtActDetailEntity> info = ttRebateActService.getActDetailPage(entity, page);
			if (info != null) {
				return new DataGrid(info);
			}
			return new DataGrid(new ArrayList(), page);
		}

		
		/**
		 * 删除活动
		 * 
		 * @param request
		 * @param ids
		 * @return
		 */
		@ResponseBody
		@RequestMapping(value = "deleteTtAct")
		public AjaxJson deleteTtAct(HttpServletRequest request, String ids) {
			AjaxJson j = new AjaxJson();
			try {
				// Blank ids return a fresh AjaxJson with no delete attempted.
				if (StringUtils.isNotBlank(ids)) {
					j = ttActService.delete(ids);
				}
			} catch (RuntimeException e) {
				j.setSuccess(false);
				j.setMsg(e.getMessage());
				return j;
			} catch (Exception e) {
				j.setSuccess(false);
				e.printStackTrace();
				j.setMsg("保存失败！");
				return j;
			}
			return j;
		}
		
		/***
		 * 根据临时表ID查询导入的明细数据
		 * @param tempId
		 * @return AjaxJson
		 */
		@RequestMapping("findExcelDetail")
		public AjaxJson<TtActDetailEntity> findExcelDetail(String tempId) {
			AjaxJson<TtActDetailEntity> ajaxJson = new AjaxJson<TtActDetailEntity>();
			List<TtActDetailEntity> list= new ArrayList<TtActDetailEntity>() ;
			// Without an import extension, an empty list is returned for any tempId.
			if(actRebateDetailExtend!=null) {
				list=actRebateDetailExtend.findExcelDetail(tempId);
			}
			ajaxJson.setList(list);
			return ajaxJson;
		} 
	
}
