/*
 * Serves HTTP endpoints for activities of the project type: page views, paged lists, loading and
 * saving one activity, batch deletion, and submitting an activity into the approval workflow. Most
 * endpoints hand straight off to ActProjectService, TtActService or the cost-type controller and
 * wrap the result in AjaxJson or DataGrid. subActiviti carries the longest path: it builds
 * workflow variables and target text, marks the activity as in approval, commits through
 * ActivitiFeign, then records the process key, or on any failure resets the status and rolls back
 * the fee budget details. The optional extension beans are null when no bean exists, and every
 * call site checks for null first.
 */
package com.biz.eisp.act.project.controller;

import com.biz.eisp.act.common.ActCommonService;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.entity.TtActbudgetEntity;
import com.biz.eisp.act.project.service.ActProjectActivitiAfterCommitExtend;
import com.biz.eisp.act.project.service.ActProjectActivitiBeforeCommitExtend;
import com.biz.eisp.act.project.service.ActProjectActivitiTargetTextExtend;
import com.biz.eisp.act.project.service.ActProjectService;
import com.biz.eisp.act.project.service.TtActProjectActivitiVariablesExtend;
import com.biz.eisp.act.project.service.TtActProjectSaveOrUpdateAfterCommitExtend;
import com.biz.eisp.act.project.service.TtActbudgetService;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.act.vo.ActivitiQuotaVo;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.activiti.ActivitiFeign;
import com.biz.eisp.activiti.TaProcessFeign;
import com.biz.eisp.activiti.TaProcessOrgPageFeign;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.vo.ActTargetVo;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjExtend;
import com.biz.eisp.activiti.vo.ActTargetContentObjVo;
import com.biz.eisp.api.feign.TmOrgFeign;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ActivitiBusinessVo;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.budget.api.controller.TtApiCostTypeCategoriesController;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.project.vo.ActProjectSaveVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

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
 * @Desc 类型为项目的控制器
 */
@RestController
@RequestMapping("/actProjectController")
public class ActProjectController {
    private static final Logger log = LoggerFactory.getLogger(ActProjectController.class);
    @Autowired 
    private TtActService ttActService;
    @Autowired 
    private TtActbudgetService ttActbudgetService;
    @Autowired 
    private TaProcessFeign taProcessFeign;
    @Autowired 
    private ActProjectService actProjectService;
    @Autowired 
    private ActivitiFeign activitiFeign;
    @Autowired
    private TmOrgFeign tmOrgFeign;
    @Autowired
    private TaProcessOrgPageFeign taProcessOrgPageFeign;
    @Autowired
    private ActCommonService actCommonService;
    @Autowired
    private TtApiCostTypeCategoriesController ttApiCostTypeCategoriesController;
    
	/**
	 * Optional hooks injected with required=false; each stays null when no bean exists, so every
	 * use below is guarded by a null check and the default behaviour runs without them.
	 */
	@Autowired(required= false )
	private TtActProjectSaveOrUpdateAfterCommitExtend ttActProjectSaveOrUpdateAfterCommitExtend;

	@Autowired(required= false )
	private TtActProjectActivitiVariablesExtend ttActProjectActivitiVariablesExtend;
	
	@Autowired(required= false )
	private ActProjectActivitiTargetTextExtend actProjectActivitiTargetTextExtend;
	
	@Autowired(required= false )
	private ActProjectActivitiBeforeCommitExtend actProjectActivitiBeforeCommitExtend;
	
	@Autowired(required= false )
	private ActProjectActivitiAfterCommitExtend actProjectActivitiAfterCommitExtend;


    /**
     * 主页
     * @param request
     * @return
     */
    @RequestMapping("goMain")
    public ModelAndView goMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/act/project/projectActMain");
    }

    /**
     * 方案费用维护编辑维护页面
     * @param request
     * @return
     */
    @RequestMapping("goSaveUpdate")
    public ModelAndView goSaveUpdate(HttpServletRequest request,String id) {
        request.setAttribute("id",id);
        return new ModelAndView("com/biz/eisp/act/project/projectActForm");
    }

    /**
     * 得到项目活动列表datagrid
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "findActProjectListPage")
    @ResponseBody
    public DataGrid findActProjectListPage(HttpServletRequest request, TtActVo ttActVo) {
        Page page = new EuPage(request);
        // The activity type is forced to project after binding, so the shared activity query
        // returns only project activities whatever actType the client sent.
        ttActVo.setActType(ConstantEnum.ACTTYPE.project.getVal());
        PageInfo<TtActVo> info = ttActService.findTtActPage(ttActVo, page);
        if (info != null) {
            DataGrid dg = new DataGrid(info);
            return dg;
        }
        // A null page result still yields an empty grid built from the request's paging, so the
        // client always receives a DataGrid.
        return new DataGrid(new ArrayList(), page);
    }

    /**
     * 分页查询活动预算列表
     *
     * @param request
     * @param ttActVo
     * @return
     */
    @RequestMapping(value = "findActBudgetListPage")
    @ResponseBody
    public AjaxJson<TtActbudgetEntity> findActBudgetListPage(HttpServletRequest request, TtActVo ttActVo) {
        AjaxJson ajaxJson = new AjaxJson();
        Page page = new EuPage(request);
        PageInfo<TtActbudgetEntity> info = this.ttActbudgetService.findActBudgetListPage(ttActVo, page);
        // Only the rows of the current page go into the response; the total and paging fields of
        // PageInfo are not passed on.
        ajaxJson.setList(info.getList());
        return ajaxJson;
    }

    /**
     * 根据活动单号或Id查询项目活动主明细信息
     *
     * @param id
     * @return
     */
    @RequestMapping("getActProjectSaveVoByCode")
    @ResponseBody
    public AjaxJson<ActProjectSaveVo> getActProjectSaveVoByCode(String id) {
        AjaxJson ajaxJson = new AjaxJson();
        // Only the id is supplied; the first argument of the service lookup is passed as null.
        ActProjectSaveVo actProjectSaveVo = actProjectService.getActProjectSaveVoByCode(null, id);
        ajaxJson.setObj(actProjectSaveVo);
        return ajaxJson;
    }

    /**
     * 费用类型选择页面
     * @param request
     * @return
     */
    @RequestMapping("chooseType")
    public ModelAndView chooseType(HttpServletRequest request,String budgetCodes) {
        request.setAttribute("budgetCodes",budgetCodes);
        return new ModelAndView("com/biz/eisp/act/project/projectActChooseType");
    }

    @RequestMapping("chooseTypeListPage")
    @ResponseBody
    public DataGrid chooseTypeListPage(HttpServletRequest request,TtCostTypeCategoriesEntity entity,String budgetCodes){
        // Delegates to the budget module's cost-type controller bean, called directly as a Spring
        // bean rather than over HTTP.
        return ttApiCostTypeCategoriesController.chooseTypeListPage(request, entity, budgetCodes);
    }

    @RequestMapping("findCategoriesExtendByCode")
    @ResponseBody
    public AjaxJson findCategoriesExtendByCode(@RequestBody String[] categoriesCodes){
        return ttApiCostTypeCategoriesController.findCategoriesExtendByCode(categoriesCodes);
    }

    /**
     * 项目活动保存
     *
     * @param actProjectSaveVo
     * @return
     */
    @RequestMapping("saveOrUpdate")
    @ResponseBody
    public AjaxJson saveOrUpdate(@RequestBody ActProjectSaveVo actProjectSaveVo) {
        AjaxJson ajaxJson = new AjaxJson();
        // The service's result replaces the fresh AjaxJson, and the after-save extension receives
        // that same object, so it can change what the client gets back.
        ajaxJson = actProjectService.saveOrUpdate(actProjectSaveVo);  // 进行项目活动的保存
        if(null != ttActProjectSaveOrUpdateAfterCommitExtend){
            ttActProjectSaveOrUpdateAfterCommitExtend.afterCommit(ajaxJson);
        }
        return ajaxJson;
    }


    /**
     * 获取当前的节点
     *
     * @param actProjectSaveVo
     * @return
     */
    @RequestMapping("refresh")
    @ResponseBody
    public AjaxJson<ActTargetVo> refresh(@RequestBody ActProjectSaveVo actProjectSaveVo) {
        AjaxJson ajaxJson = new AjaxJson();
        // Works out the workflow target from the submitted form data, which need not be saved yet.
        ActTargetVo actTargetVo = actProjectService.getTarget(actProjectSaveVo);
        ajaxJson.setObj(actTargetVo);
        return ajaxJson;
    }


    /**
     * 批量删除项目活动主表
     *
     * @param request
     * @param ids
     * @return
     */
    @RequestMapping("deleteHead")
    @ResponseBody
    public AjaxJson deleteHead(HttpServletRequest request, @RequestBody String[] ids) {
        AjaxJson ajaxJson = new AjaxJson();
        // Each id is deleted on its own; an unsuccessful result or an exception counts as one
        // failure and does not stop the remaining ids.
        int errorCount = 0;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("待操作数据").append(ids.length).append("条");
        for (String id : ids) {
            try {
                ajaxJson = actProjectService.deleteHead(id);//删除
                if (!ajaxJson.isSuccess()) {
                    errorCount = errorCount + 1;
                }
            } catch (Exception e) {
                errorCount = errorCount + 1;
                e.printStackTrace();
            }
        }
        // Example: 3 ids with one failure give the message "待操作数据3条，失败1条".
        stringBuffer.append("，失败").append(errorCount).append("条");
        if (errorCount == 0) {
            ajaxJson.setSuccessMsg("操作成功");
        } else {
            // The returned object is the result of the last deleteHead call, with only its message
            // replaced, so its success flag reflects the last id alone; it is set through
            // setSuccessMsg even when some deletions failed.
            ajaxJson.setSuccessMsg(stringBuffer.toString());
        }
        return ajaxJson;
    }

    /**
     * 调用 cb 端提交流程
     * @param vo
     * @return
     */
    @RequestMapping(value = "subActiviti")
    @ResponseBody
    public AjaxJson subActiviti(@RequestBody ActivitiQuotaVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        // A fixed business URL, so the workflow opens the project form in detail mode for this
        // activity.
        vo.setBusinessUrl("/page/actProjectController/goSaveUpdate?clickFunctionId=402880826e3bd6af016e3bdd1c160000&load=detail");
        Map<String, Object> variables = new HashMap<>();
        // Tells the workflow which callback service to call when the process ends.
        variables.put("callback_service", "tpmProjectActivitiFeign");    // 回调service

        // The activity is loaded first because its actCode drives every budget rollback below and
        // the extensions receive it.
        TtActEntity entity =  ttActService.selectByPrimaryKey(vo.getBusinessObjId());

		if(ttActProjectActivitiVariablesExtend != null) {
			// Extension variables are merged after the default entry, so an extension may override
			// callback_service.
			Map<String, Object> variablesTemp = ttActProjectActivitiVariablesExtend.createActivitiVariablesExtend(entity, vo);
			if (variablesTemp != null) {
				variables.putAll(variablesTemp);
			}
		}

        String json = null;
        // When the extension is present it replaces the default target JSON entirely; the service
        // is then not called.
        if(actProjectActivitiTargetTextExtend!=null) {
            json = actProjectActivitiTargetTextExtend.createActivitiTargetText(entity, vo);
        } else {
            json = actProjectService.getTargetData(vo.getBusinessObjId(), vo.getProcessKey());    // 获取流程参数json
        }
        /*修改活动审批状态，失败时回滚费用预算明细*/
        try {
            // The status is set to approval before the commit; if that fails the fee budget
            // details are rolled back and the commit is never attempted.
            ajaxJson = ttActService.updateTtActBpmStatus(ConstantEnum.bpmStatus.APPROVAL.getValue(), vo.getBusinessObjId());
            if(!ajaxJson.isSuccess()){
                actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
                return ajaxJson;
            }
        } catch (BusinessException e1) {
            actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
            ajaxJson.setErrMsg(e1.getMessage());
            return ajaxJson;
        } catch (Exception e) {
            actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
            ajaxJson.setErrMsg("操作失败");
            e.printStackTrace();
            return ajaxJson;
        }
        ActivitiBusinessVo activitiBusinessVo =new ActivitiBusinessVo();
        // Copies matching properties from the request, then sets business type, class name,
        // variables and target text on top.
        BeanUtils.copyProperties(vo, activitiBusinessVo);
        activitiBusinessVo.setBizType(TaBaseBusinessObjExtend.BizType.PROJECT.getCode());
        activitiBusinessVo.setClassName("com.biz.eisp.tpm.act.core.entity.TtActActivitiHeadEntity");
        activitiBusinessVo.setVariables(variables);
        activitiBusinessVo.setTargetText(json);

        // The before-commit extension sees the fully built object and can still change it before
        // it is sent.
        if(null != actProjectActivitiBeforeCommitExtend){
            actProjectActivitiBeforeCommitExtend.beforeCommit(activitiBusinessVo);
        }

        try {
            // An exception from the remote commit sets the status back to COMMIT and rolls back
            // the fee budget details, returning "提交失败".
            ajaxJson =activitiFeign.commit(activitiBusinessVo);
        } catch (Exception e) {
            log.error(e.getMessage());
            ajaxJson.setErrMsg("提交失败");
            ttActService.updateTtActBpmStatus(ConstantEnum.bpmStatus.COMMIT.getValue(), entity.getId());
            actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
            return ajaxJson;
        }
        // On success the returned obj holds the process instance id, which is stored as the
        // activity's processKey together with the current user as applicant and the current time.
        if (ajaxJson.isSuccess()) {
            TtActVo ttActVo = new TtActVo();
            ttActVo.setId(vo.getBusinessObjId());
            ttActVo.setProcessKey(ajaxJson.getObj().toString());
            UserRedis userRedis = UserUtils.getUser();
            ttActVo.setApplyUserName(userRedis.getRealname());
            ttActVo.setApplyUserBy(userRedis.getUsername());
            ttActVo.setApplyTime(DateUtils.dateNowStrHms());
            ttActService.updateProcessKey(ttActVo);
            String processInstanceId = ajaxJson.getObj().toString();
            ajaxJson.setMsg("操作成功：流程编号为：" + processInstanceId);
         
            // The after-commit extension runs only when the commit succeeded, and it receives the
            // same object that was sent.
            if(null != actProjectActivitiAfterCommitExtend){
                actProjectActivitiAfterCommitExtend.afterCommit(activitiBusinessVo, processInstanceId);
            }
            return ajaxJson;
        }
        // An unsuccessful commit result gets the same status reset and budget rollback as the
        // exception path, but the workflow's own message is returned.
        ttActService.updateTtActBpmStatus(ConstantEnum.bpmStatus.COMMIT.getValue(), entity.getId());
        actCommonService.rollBackFeeBudgutDetail(entity.getActCode());
        return ajaxJson;  //返回流程对象
    }


    /**
     * 获取流程参数
     *
     * @return
     */
    @RequestMapping(value = "getActProjectTargets")
    @ResponseBody
    public AjaxJson<ActTargetContentObjVo> getActProjectTargets(String processKey) {
        AjaxJson<ActTargetContentObjVo> ajaxJson = actProjectService.getActProjectTargets(processKey);
        return ajaxJson;
    }

    @RequestMapping(value = "getBpmKeys")
    @ResponseBody
    public AjaxJson<TaProcessEntity> saveActProjectTargets(String processPage) {
        // Lists the process definitions that the current user's organisations may use on the given
        // page.
        UserRedis userRedis = UserUtils.getUser();
        AjaxJson<TaProcessEntity> json = new AjaxJson<TaProcessEntity>();
        List<TmOrgVo> orgVos = tmOrgFeign.getOrgListByUser(userRedis.getId(), null).getObjList();
        // Fails when the user has no organisations or processPage is blank; the message names only
        // processPage in both cases.
        if(CollectionUtil.listEmpty(orgVos) || StringUtil.isBlank(processPage) ){
            json.setSuccess(false);
            json.setMsg("processPage 不能为空");
            return json;
        }

        // Org types and codes are collected in the same order from one list and passed together to
        // find the matching process keys.
        List<String> orgTypes = orgVos.stream().map(TmOrgVo::getOrgType).collect(Collectors.toList());
        List<String> orgCodes = orgVos.stream().map(TmOrgVo::getOrgCode).collect(Collectors.toList());
        List<String> bpmKeys = taProcessOrgPageFeign.getBpmKeyByOrg(processPage, orgTypes, orgCodes).getObjList();
        // The keys found for the organisations are turned into full process entities for the
        // response.
        List<TaProcessEntity> taProcessEntities =  taProcessFeign.getTaProcessEntityByProcessKey(bpmKeys).getObjList();
        json.setObjList(taProcessEntities);
        return json;
    }


}
