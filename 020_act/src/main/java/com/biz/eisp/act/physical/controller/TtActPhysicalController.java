/*
 * Spring REST controller for physical activities (ACTTYPE.phyis): form views, paged listing of
 * headers and detail rows, header and detail saving, deletion, target refresh and workflow
 * submission. Most handlers delegate to TtActService, TtActDetailService or TtActProductService
 * and wrap the outcome or exception message in an AjaxJson or DataGrid. subActiviti is the
 * involved path: it builds workflow variables and target text, sets the activity to approval
 * status, commits through ActivitiFeign, then records the process key or reverts the status and
 * rolls back the fund pool. The four extension beans are optional and each is null-checked before
 * use.
 */
package com.biz.eisp.act.physical.controller;

import com.alibaba.fastjson.JSONArray;
import com.biz.eisp.act.common.ActCommonService;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.physical.service.TtActPhysicalActivitiAfterCommitExtend;
import com.biz.eisp.act.physical.service.TtActPhysicalActivitiBeforeCommitExtend;
import com.biz.eisp.act.physical.service.TtActPhysicalActivitiTargetTextExtend;
import com.biz.eisp.act.physical.service.TtActPhysicalActivitiVariablesExtend;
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

/**
 * Base path for every handler below; subActiviti's business URL points back into it at
 * goUpdateOrAdd.
 */
@RequestMapping("ttActPhysicalController")
@RestController
public class TtActPhysicalController {

	private static final Logger log = LoggerFactory.getLogger(TtActPhysicalController.class);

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
	 * Injected with required=false, so these four fields stay null when no implementation bean
	 * exists; subActiviti then falls back to default variables and target text, or skips the hook.
	 */
	@Autowired(required = false)
	private TtActPhysicalActivitiTargetTextExtend ttActPhysicalActivitiTargetTextExtend; //扩展targetText
	@Autowired(required = false)  
	private TtActPhysicalActivitiVariablesExtend ttActPhysicalActivitiVariablesExtend; //获取流程Variable ;
	@Autowired(required = false)
	private TtActPhysicalActivitiBeforeCommitExtend ttActPhysicalActivitiBeforeCommitExtend; //创建流程之前, 流程vo 的初始化行为扩展 ;
	@Autowired(required = false)
	private TtActPhysicalActivitiAfterCommitExtend ttActPhysicalActivitiAfterCommitExtend; //创建流程之后的其他行为 ; 

    /**
     * 列表界面跳转
     * @param request
     * @return
     */
    @RequestMapping("goTtActPhysicalMain")
    public ModelAndView goTtActQuotaMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/act/physical/TtActPhysicalMain");
    }

    /**
     * 分页查询市场活动数据
     * @param request
     * @param
     * @return
     *
     */
    @RequestMapping(value = "findTtActPhysicalPage")
    @ResponseBody
    public DataGrid findTtActPhysicalPage(HttpServletRequest request, TtActVo vo){
        Page page = new EuPage(request);
        // The client's actType is overwritten, so the query is always run with the physical type.
        vo.setActType(ConstantEnum.ACTTYPE.phyis.getVal());
        PageInfo<TtActVo> info = ttActService.findTtActPage(vo, page);
        // A null result still yields a well-formed empty grid built with the same page settings.
        if(info != null){
            return new DataGrid(info);
        }else{
            return new DataGrid(new ArrayList<TtActVo>(), page);
        }
    }

    /**
     * 新增 or 修改
     * @param request
     * @return
     */
    @RequestMapping("goUpdateOrAdd")
    public ModelAndView goUpdateOrAdd(HttpServletRequest request, TtActDetailVo vo, String clickFunctionId){
        // A new record gets a blank entity and a fresh UUID as its temporary key; with an id, both
        // are replaced by the stored activity and its saved tempUuid, so the form keeps the key it
        // was created with.
        TtActEntity entity = new TtActEntity();
        String tempUuid = UUIDGenerator.generate();
        if(StringUtils.isNotBlank(vo.getId())){
            entity = ttActService.selectByPrimaryKey(vo.getId());
            tempUuid = entity.getTempUuid();
        }

        request.setAttribute("vo", entity);
        request.setAttribute("tempUuid", tempUuid);
        request.setAttribute("clickFunctionId", clickFunctionId);
        // load and clickFunctionId are passed through untouched; subActiviti's business URL sets
        // load=detail and a clickFunctionId when linking to this view.
        request.setAttribute("load", request.getParameter("load"));

        return new ModelAndView("com/biz/eisp/act/physical/TtActPhysicalForm");
    }

    /**
     * 保存或更新活动
     * @param vo
     * @return
     */
    @RequestMapping("saveOrUpdate")
    @ResponseBody
    public AjaxJson saveOrUpdate(TtActVo vo) {
        AjaxJson j = new AjaxJson();
        try {
            // Only new records get actType forced to phyis; an update passes the vo to the service
            // as received.
            if (StringUtils.isNotBlank(vo.getId())) {
                j.setSuccess(ttActService.update(vo));
            } else {
                vo.setActType(ConstantEnum.ACTTYPE.phyis.getVal());
                j.setSuccess(ttActService.save(vo));
            }
        } catch (BusinessException e) {
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        }

        return j;
    }
    
    /**
	 * 刷新目标对象
	 *
	 * @return
	 */
	@RequestMapping("refresh")
	@ResponseBody
	public AjaxJson<ActTargetVo> refresh(@RequestBody TtActVo vo) {
		AjaxJson ajaxJson = new AjaxJson();
		// actType is forced to phyis before getTarget, so the target is computed for the physical
		// type whatever the client sent.
		vo.setActType(ConstantEnum.ACTTYPE.phyis.getVal());
		ActTargetVo actTargetVo = ttActService.getTarget(vo);
		ajaxJson.setObj(actTargetVo);
		return ajaxJson;
	}
		
    /**
     * 跳转费用明细form
     * @param request
     * @param vo
     * @return
     */
    @RequestMapping("goUpdateOrAddDetail")
    public ModelAndView goUpdateOrAddDetail(HttpServletRequest request, TtActDetailVo vo){
        TtActDetailEntity entity = new TtActDetailEntity();
        // A new detail row uses the tempUuid sent by the caller; an existing row uses the tempUuid
        // stored on it. budgetCode is forwarded from the request either way.
        String tempUuid = vo.getTempUuid();

        if(StringUtils.isNotBlank(vo.getId())){
            entity = ttActDetailService.selectByPrimaryKey(vo.getId());
            tempUuid = entity.getTempUuid();
        }
        request.setAttribute("budgetCode", vo.getBudgetCode());
        request.setAttribute("vo", entity);
        request.setAttribute("tempUuid", tempUuid);
        return new ModelAndView("com/biz/eisp/act/physical/TtActPhysicalDetailForm");
    }

    /**
     * 物料活动明细行操作；数据立即保存
     * @param vo
     * @return
     */
    @RequestMapping("saveOrUpdateDetail")
    @ResponseBody
    public AjaxJson saveOrUpdateDetail(TtActDetailVo vo) {
        AjaxJson j = new AjaxJson();
        try {
            // Both branches set actType to phyis; j itself is handed to the service, and its
            // success flag is then set from the service's boolean result.
            if (StringUtils.isBlank(vo.getId())) {
                vo.setActType(ConstantEnum.ACTTYPE.phyis.getVal());
                j.setSuccess(ttActDetailService.saveDetail(vo, j));
            } else {
                vo.setActType(ConstantEnum.ACTTYPE.phyis.getVal());
                j.setSuccess(ttActDetailService.updateDetail(vo, j));
            }
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        }

        return j;
    }
    
    /**
     * 明细删除
     * @param ids 物料活动明细列ID
     * @return
     */
    @RequestMapping("delDetail")
    @ResponseBody
    public AjaxJson delDetail(String ids) {
        AjaxJson j = new AjaxJson();
        try {
            // Success is set only when ids is non-blank and at least one row was deleted;
            // otherwise j is returned without setting success.
            if (StringUtils.isNotBlank(ids) && ttActDetailService.delByIds(ids) > 0) {
                j.setSuccess(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        }
        return j;
    }

    /**
     * 服务活动明细删除
     * @param ids 服务活动明细列ID
     * @return
     */
    @RequestMapping("delProduct")
    @ResponseBody
    public AjaxJson delProduct(String ids) {
        AjaxJson j = new AjaxJson();
        try {
            // Same rule as delDetail, applied to product rows through TtActProductService.
            if (StringUtils.isNotBlank(ids) && ttActProductService.delByIds(ids) > 0) {
                j.setSuccess(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        }
        return j;
    }

    /**
     * 分页查询市场活动明细数据
     * @param request
     * @param
     * @return
     *
     */
    @RequestMapping(value = "findTtActPhysicalDetailPage")
    @ResponseBody
    public DataGrid findTtActPhysicalDetailPage(HttpServletRequest request, TtActDetailVo vo){
        Page page = new EuPage(request);
        // Rows are fixed at "1000", so one page holds up to 1000 detail rows whatever page size
        // the client asked for.
        page.setRows("1000");
        PageInfo<TtActDetailVo> info = ttActService.findTtActDetailPage(vo, page);
        if(info != null){
            return new DataGrid(info);
        }else{
            return new DataGrid(new ArrayList<TtActDetailVo>(), page);
        }
	}
    
    /**
	 * 创建流程
	 * @param vo
	 * @return
	 */
	@RequestMapping(value="subActiviti")
	@ResponseBody
	public AjaxJson subActiviti(@RequestBody ActivitiQuotaVo vo){
		AjaxJson ajaxJson =  new AjaxJson();
		// The workflow record carries a link back to this controller's goUpdateOrAdd, opened in
		// detail mode.
		vo.setBusinessUrl("/page/ttActPhysicalController/goUpdateOrAdd?clickFunctionId=402880826c5fdcb5016c60d6dc5b0001&load=detail");
		Map<String,Object> variables = new HashMap<>();
		// The stored activity supplies the actCode used for every fund-pool rollback and the id
		// used for the later status and process-key updates.
		TtActEntity entity = (TtActEntity) ttActService.selectByPrimaryKey(vo.getBusinessObjId());
		// callback_service goes in first, so an extension map that returns the same key overrides
		// it through putAll.
		variables.put("callback_service","tpmActPhysicalActivitiFeign");  //回调服务
		if(ttActPhysicalActivitiVariablesExtend != null){
			Map<String,Object> variablesTemp = this.ttActPhysicalActivitiVariablesExtend.createActivitiVariablesExtend(entity,vo);
			variables.putAll(variablesTemp);
		}

		String json = null;
		// Without an extension, the target text is the single entity serialized by fastjson as a
		// one-element JSON array.
		if(this.ttActPhysicalActivitiTargetTextExtend != null){
			json = ttActPhysicalActivitiTargetTextExtend.createActivitiTargetText(entity , vo);
		}else{
			List<TtActEntity> list = new ArrayList<TtActEntity>();
			list.add(entity);
			json = JSONArray.toJSONString(list);
		}
		
		//更新为审批中状态, 失败时回滚资金池 ;
		try {
			// The status moves to APPROVAL before any workflow exists; a failed result or any
			// exception rolls back the fund pool for the actCode and returns early, so nothing is
			// committed. If the call throws, ajaxJson is still the empty one created at the start,
			// and only its error message is set.
			ajaxJson = ttActService.updateTtActBpmStatus(ConstantEnum.bpmStatus.APPROVAL.getValue(),vo.getBusinessObjId());
			if(!ajaxJson.isSuccess()) {
				actCommonService.rollBackFeeBudgutDetail(entity.getActCode()); //回滚资金池 ;
				return ajaxJson;
			}
		} catch (BusinessException e1) {
			actCommonService.rollBackFeeBudgutDetail(entity.getActCode()); //回滚资金池 ;
			ajaxJson.setErrMsg(e1.getMessage());
			return ajaxJson;
		} catch (Exception e) {
			actCommonService.rollBackFeeBudgutDetail(entity.getActCode()); //回滚资金池 ;
			ajaxJson.setErrMsg("操作失败");
			e.printStackTrace();
			return ajaxJson;
		}
		
		ActivitiBusinessVo activitiBusinessVo = new ActivitiBusinessVo();
		// Matching properties, including businessUrl, are copied from the quota vo first, and the
		// fixed fields are set after, so they win over copied values. The before-commit hook runs
		// last and sees the fully built vo.
		BeanUtils.copyProperties(vo, activitiBusinessVo);	
		activitiBusinessVo.setBizType(TaBaseBusinessObjExtend.BizType.PHYIS.getCode());
	    activitiBusinessVo.setClassName("com.biz.eisp.tpm.act.core.entity.TtActActivitiHeadEntity");
	    activitiBusinessVo.setVariables(variables); //variables
		activitiBusinessVo.setTargetText(json); //targetText
		if(null != this.ttActPhysicalActivitiBeforeCommitExtend) {
			this.ttActPhysicalActivitiBeforeCommitExtend.beforeCommit(activitiBusinessVo);
		}
		
		// A commit exception is logged and 提交失败 is set as the error message on the AjaxJson still
		// held from the status update; the success check below reads that same object.
		try {
			ajaxJson = activitiFeign.commit(activitiBusinessVo);
			
		} catch (Exception e) {
			log.error(e.getMessage());
			ajaxJson.setErrMsg("提交失败");
		}
		
		// On success, getObj() holds the process instance id; it is saved as the activity's
		// processKey together with the current user's real name, username and the current
		// timestamp, and then handed with the same vo to the after-commit hook.
		if(ajaxJson.isSuccess()){
			TtActVo ttActVo = new TtActVo();
			ttActVo.setId(entity.getId());
			ttActVo.setProcessKey(ajaxJson.getObj().toString());
			UserRedis userRedis = UserUtils.getUser(); //获取当前用户情况 ;
			
			ttActVo.setApplyUserName(userRedis.getRealname());
			ttActVo.setApplyUserBy(userRedis.getUsername());
			ttActVo.setApplyTime(DateUtils.dateNowStrHms());
			ttActService.updateProcessKey(ttActVo);
			String processInstanceId = ajaxJson.getObj().toString();
			ajaxJson.setMsg("操作成功：流程编号为："+processInstanceId);
			
			if(null != this.ttActPhysicalActivitiAfterCommitExtend) {
				this.ttActPhysicalActivitiAfterCommitExtend.afterCommit(activitiBusinessVo, processInstanceId);
			}
			return ajaxJson;
		}else {
			// A failed commit undoes the earlier step: the status goes back to COMMIT and the fund
			// pool is rolled back for the actCode.
			ttActService.updateTtActBpmStatus(ConstantEnum.bpmStatus.COMMIT.getValue(),entity.getId());
			actCommonService.rollBackFeeBudgutDetail(entity.getActCode()); //回滚资金池 ;
			return ajaxJson;
		}
	}
	
	@ResponseBody
	@RequestMapping("deleteTtAct")
	public AjaxJson deleteTtActAdvance(HttpServletRequest request, String ids) {
		AjaxJson j = new AjaxJson();
		try {
			if (StringUtils.isNotBlank(ids)) {
				j = ttActService.delete(ids);
			}
		} catch (RuntimeException e) {
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		} catch (Exception e) {
			j.setSuccess(false);
			e.printStackTrace();
			j.setMsg("保存失败！");
		}
		return j;
	}
}
