/*
 * REST controller for depart-cost activities. Most endpoints stamp the depart-cost act type on the
 * incoming vo, hand it to TtActService, TtActDetailService or TtActProductService, and wrap the
 * result in a DataGrid or AjaxJson. Submission in subActiviti runs in a fixed order: mark the
 * activity as in approval, build the workflow variables and target text, then commit through
 * ActivitiFeign. If that commit fails, the status goes back to commit and the fee budget details
 * are rolled back through ActCommonService. Optional extension beans can add variables, replace
 * the target text, or run code before and after the commit.
 */
package com.biz.eisp.act.departcost.controller;

import com.alibaba.fastjson.JSONArray;
import com.biz.eisp.act.common.ActCommonService;
import com.biz.eisp.act.departcost.service.TtActDepartCostActivitiAfterCommitExtend;
import com.biz.eisp.act.departcost.service.TtActDepartCostActivitiBeforeCommitExtend;
import com.biz.eisp.act.departcost.service.TtActDepartCostActivitiTargetTextExtend;
import com.biz.eisp.act.departcost.service.TtActDepartCostActivitiVariablesExtend;
import com.biz.eisp.act.departcost.service.TtActDepartCostTargetRefreshExtend;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.service.TtActProductService;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.act.vo.ActivitiQuotaVo;
import com.biz.eisp.act.vo.TtActDetailGroupVo;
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
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.budget.fee.TtBudgetDetailFeign;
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
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Discription:列表
 */
@RequestMapping("ttActDepartCostController")
@RestController
public class TtActDepartCostController {
	private final static Logger log = LoggerFactory.getLogger(TtActDepartCostController.class);
	@Autowired
	private TtActService ttActService;
	@Autowired
	private TtActDetailService ttActDetailService;
	@Autowired
	private TtActProductService ttActProductService;
	@Autowired
	private ActivitiFeign activitiFeign;
	/**
	 * These extension hooks are optional (required=false), so they may be null; subActiviti
	 * null-checks the ones it uses and either falls back to a default or skips the hook.
	 */
	@Autowired(required=false)
	private TtActDepartCostActivitiTargetTextExtend ttActDepartCostActivitiTargetTextExtend;
	@Autowired(required=false)
	private TtActDepartCostActivitiVariablesExtend ttActDepartCostActivitiVariablesExtend;
	@Autowired(required=false)
	private TtActDepartCostTargetRefreshExtend ttActDepartCostTargetRefreshExtend;
	@Autowired(required = false)
	private TtActDepartCostActivitiBeforeCommitExtend ttActDepartActivitiBeforeCommitExtend;
	@Autowired(required = false)
	private TtActDepartCostActivitiAfterCommitExtend ttActDepartActivitiAfterCommitExtend;
	
	@Autowired
	private TtBudgetDetailFeign ttBudgetDetailFeign;
	
	@Autowired
	private ActCommonService actCommonService;
	
	/**
	 * 分页查询
	 * @param request
	 * @param vo
	 * @return
	 */
	@RequestMapping(value = "findTtActDepartCostPage")
	@ResponseBody
	public DataGrid findTtActDepartCostPage(HttpServletRequest request, TtActVo vo) {
		Page page = new EuPage(request);
		// Forcing the type overrides any client value, so this page only lists depart-cost
		// activities.
		vo.setActType(ConstantEnum.ACTTYPE.departcost.getVal());
		PageInfo<TtActVo> info = ttActService.findTtActPage(vo,page);
		
		if(info != null) {
			 return new DataGrid(info);
		}
		// A null result still yields an empty grid built from the request's page, so the client
		// always gets a grid.
		return  new DataGrid(new ArrayList(),page);
	}
	
	/**
	 * 添加/编辑
	 *
	 * @param vo
	 * @return
	 */
	@RequestMapping(value = "saveOrUpdate")
	@ResponseBody
	public AjaxJson saveOrUpdate(TtActVo vo) {
		AjaxJson j = new AjaxJson();
		// A non-blank id means edit; only a new activity gets the depart-cost type stamped, while
		// an update passes the vo as sent.
		if(StringUtils.isNotBlank(vo.getId())){
			j.setSuccess(ttActService.update(vo));
		}else{
			vo.setActType(ConstantEnum.ACTTYPE.departcost.getVal());
			j.setSuccess(ttActService.save(vo));
		}

		return j;
	}

	/**
     * 刷新推算
     * @param vo
     * @return
     */
    @RequestMapping(value = "refresh")
	@ResponseBody
    public AjaxJson<ActTargetVo> refresh(@RequestBody TtActVo vo){
    	AjaxJson ajaxJson = new AjaxJson();
    	vo.setActType(ConstantEnum.ACTTYPE.departcost.getVal());
		// The target is recomputed from the posted vo under the depart-cost type; no validation or
		// saving happens here.
		ActTargetVo actTargetVo=ttActService.getTarget(vo);
		ajaxJson.setObj(actTargetVo);
		
    	return ajaxJson;
    }
    
    /**
	 * 添加/编辑明细
	 *
	 * @param vo
	 * @return
	 */
	@RequestMapping(value = "saveOrUpdateDetail")
	@ResponseBody
	public AjaxJson saveOrUpdateDetail(TtActDetailVo vo) {
		AjaxJson j = new AjaxJson();
		try {
			if(StringUtils.isBlank(vo.getId())){
				vo.setActType(ConstantEnum.ACTTYPE.departcost.getVal());
				// The AjaxJson is passed to the service as well, and the service's boolean result
				// becomes the success flag.
				j.setSuccess(ttActDetailService.saveDetail(vo,j));
			}else{
				vo.setActType(ConstantEnum.ACTTYPE.departcost.getVal());
				j.setSuccess(ttActDetailService.updateDetail(vo,j));
			}
		}
		catch (Exception e) {
			// Any exception becomes a failed response that carries the exception message, so
			// callers never see a thrown error.
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}

		return j;
	}

	 /**
     *删除明细
     *
	 * @param ids
     * @return
     */
    @RequestMapping(value = "delDetail")
    @ResponseBody
    public AjaxJson delDetail(String ids) {
    	AjaxJson j = new AjaxJson();
    	try{
	        if(StringUtils.isNotBlank(ids)){
	            // Success is set only when at least one row is deleted; blank ids or zero deleted
	            // rows leave the AjaxJson's default flag.
	            if(ttActDetailService.delByIds(ids)>0){
	                j.setSuccess(true);
	            }
	        }
    	}catch(Exception e){
    		e.printStackTrace();
    		j.setSuccess(false);
    		j.setMsg(e.getMessage());
    	}
        return j;
    }

    /**
     * 删除产品
     *
     * @return
     */
    @RequestMapping(value = "delProduct")
    @ResponseBody
    public AjaxJson delProduct(String ids) {
    	AjaxJson j = new AjaxJson();
    	try{
	        if(StringUtils.isNotBlank(ids)){
	            if(ttActProductService.delByIds(ids)>0){
	                j.setSuccess(true);
	            }
	        }
    	}catch(Exception e){
    		e.printStackTrace();
    		j.setSuccess(false);
    		j.setMsg(e.getMessage());
    	}
        return j;
    }

    @RequestMapping(value = "findTtActDepartCostDetailPage")
	@ResponseBody
	public DataGrid findTtActDepartCostDetailPage(HttpServletRequest request, TtActDetailVo vo){
		Page page = new EuPage(request);
		// Unlike the header page query, no act type is stamped here, so filtering relies only on
		// what the vo carries.
		PageInfo<TtActDetailVo> info = ttActService.findTtActDetailPage(vo,page);
		
		if(info != null) {
			 return new DataGrid(info);
		}
		return  new DataGrid(new ArrayList(),page);
	}
    
    /**
	 * 流程提交
	 * @param vo
	 * @return
	 */
	@RequestMapping(value = "subActiviti")
	@ResponseBody
	public AjaxJson subActiviti(@RequestBody ActivitiQuotaVo vo) {
		AjaxJson ajaxJson = new AjaxJson();
		//设置回填信息
		vo.setBusinessUrl("/page/ttActDepartCostController/goUpdateOrAdd?clickFunctionId=402880826c5fdcb5016c60d05ed20000&load=detail");
		Map<String, Object> variables = new HashMap<String,Object>();
		// Names the Feign client the workflow engine calls back; extension variables merged below
		// can overwrite this key.
		variables.put("callback_service", "tpmDepartCostActivitiFeign");
		// The stored activity, not the request body, feeds the extensions, the default target text
		// and every later rollback by act code.
		TtActEntity entity = ttActService.selectByPrimaryKey(vo.getBusinessObjId());
		if(ttActDepartCostActivitiVariablesExtend != null) {
			Map<String, Object> variablesTemp = ttActDepartCostActivitiVariablesExtend.createActivitiVariablesExtend(entity, vo);
			if(variablesTemp != null) {
				variables.putAll(variablesTemp);
			}
		}

		String json = null;
		if(ttActDepartCostActivitiTargetTextExtend != null) {
			json = ttActDepartCostActivitiTargetTextExtend.createActivitiTargetText(entity, vo);
		}else {
			List<TtActEntity> list = new ArrayList<TtActEntity>();
			list.add(entity);
			// Without the target-text extension, the target text is a JSON array holding just this
			// one activity entity.
			json = JSONArray.toJSONString(list);
		}


		try {
			// The activity is marked as in approval before the workflow commit; if this step fails
			// or throws, the fee budget details for the act code are rolled back and the method
			// returns early.
			ajaxJson=ttActService.updateTtActBpmStatus(ConstantEnum.bpmStatus.APPROVAL.getValue(),vo.getBusinessObjId());

			if(!ajaxJson.isSuccess()){
				actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
				return ajaxJson;
			}
		}catch (BusinessException e1){
			actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
			// A BusinessException keeps its own message; any other exception is reported as a
			// generic failure.
			ajaxJson.setErrMsg(e1.getMessage());
			return ajaxJson;
		}catch (Exception e){
			actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
			ajaxJson.setErrMsg("操作失败");
			e.printStackTrace();
			return ajaxJson;
		}

		ActivitiBusinessVo activitiBusinessVo = new ActivitiBusinessVo();
		// Copying from the request vo carries its business fields over; the type, class name,
		// variables and target text are set explicitly afterward.
		BeanUtils.copyProperties(vo, activitiBusinessVo);
		activitiBusinessVo.setBizType(TaBaseBusinessObjExtend.BizType.DEPART_COST.getCode());
		activitiBusinessVo.setClassName("com.biz.eisp.tpm.act.core.entity.TtActActivitiHeadEntity");
		activitiBusinessVo.setVariables(variables);
		activitiBusinessVo.setTargetText(json);
		//流程发起前业务处理
        if(null != ttActDepartActivitiBeforeCommitExtend) {
        	// Runs after the vo is fully built, so the hook sees the final variables and target
        	// text and can still change them before the commit.
        	ttActDepartActivitiBeforeCommitExtend.beforeCommit(activitiBusinessVo);
        }
		//发起流程
		try {
			// When commit throws, the error is only logged, and the message is set on the response
			// left from the status update.
			ajaxJson = activitiFeign.commit(activitiBusinessVo);
		} catch (Exception e) {
			log.error(e.getMessage());
			ajaxJson.setErrMsg("提交失败");
		}

		if(ajaxJson.isSuccess()) {
			TtActVo ttActVo = new TtActVo();
			ttActVo.setId(entity.getId());
			// On success the response object holds the process instance id, which is saved as the
			// activity's process key together with the applicant and apply time.
			ttActVo.setProcessKey(ajaxJson.getObj().toString());
			// The applicant's name and username come from the logged-in user.
			UserRedis userRedis = UserUtils.getUser();
			ttActVo.setApplyUserName(userRedis.getRealname());
			ttActVo.setApplyUserBy(userRedis.getUsername());
			ttActVo.setApplyTime(DateUtils.dateNowStrHms());
			ttActService.updateProcessKey(ttActVo);

			String processInstanceId = ajaxJson.getObj().toString();
			ajaxJson.setMsg("操作成功："+"流程编号为："+processInstanceId);
			//流程发起后业务处理
	        if(null != ttActDepartActivitiAfterCommitExtend) {
	        	ttActDepartActivitiAfterCommitExtend.afterCommit(activitiBusinessVo, processInstanceId);
	        }
		}else{
			//发起流程失败，回滚
			ttActService.updateTtActBpmStatus(ConstantEnum.bpmStatus.COMMIT.getValue(),entity.getId());
			// Together with the status reset to commit above, this rollback undoes the fee budget
			// details for the act code, the same as on the earlier failure paths.
			actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
		}
		return ajaxJson;
	 }
	/**
	 * 删除活动
	 *
	 * @param ids
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value = "deleteTtAct")
	public AjaxJson deleteTtActAdvance(HttpServletRequest request, String ids) {
		AjaxJson j = new AjaxJson();
		try{
			if(StringUtils.isNotBlank(ids)){
				// The delete service builds its own response, which replaces the default one;
				// blank ids return that default untouched.
				j = ttActService.delete(ids);
			}
		}catch (RuntimeException e){
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}catch(Exception e){
			j.setSuccess(false);
			e.printStackTrace();
			j.setMsg("保存失败！");
		}
		return j;
	}

	@PostMapping("group")
	public AjaxJson group(@RequestBody TtActDetailGroupVo ttActDetailGroupVO){
		log.info("活动分组入参:{}", ttActDetailGroupVO);
		// Grouping is fully delegated; only the input is logged here.
		return ttActDetailService.group(ttActDetailGroupVO);
	}
}
