/*
 * Serves the audit pages and JSON endpoints: it renders the list and form views, inserts, loads,
 * pages and saves audit records, deletes detail rows, loads one record for a DingTalk flow, and
 * submits records to the workflow service. Several extension beans are injected as optional, and
 * each use is guarded by a null check so that the default behaviour runs when a bean is absent.
 * Submission in subActiviti follows a fixed order. It loads the record, checks for duplicate
 * details, gathers variables and sets the status to APPROVAL. It then builds and commits the
 * workflow request, and afterwards either records the process key and applicant or sets the status
 * back to COMMIT.
 */
package com.biz.eisp.pay.audit.controller;

import com.biz.eisp.act.vo.ActivitiQuotaVo;
import com.biz.eisp.activiti.ActivitiFeign;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjExtend;
import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.audit.entity.TtAuditEntity;
import com.biz.eisp.audit.vo.TtAuditVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ActivitiBusinessVo;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UUIDGenerator;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.configure.vo.FormTableVo;
import com.biz.eisp.kernel.KnlDictDataFeign;
import com.biz.eisp.kernel.KnlFormConfigFeign;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.pay.audit.TtAuditFeign;
import com.biz.eisp.pay.audit.service.TtAuditActDetailService;
import com.biz.eisp.pay.audit.service.TtAuditActService;
import com.biz.eisp.pay.audit.service.TtAuditActivitiAfterCommitExtend;
import com.biz.eisp.pay.audit.service.TtAuditActivitiBeforeCommitExtend;
import com.biz.eisp.pay.audit.service.TtAuditDingtalkBusDataExtend;
import com.biz.eisp.pay.audit.service.TtAuditService;
import com.biz.eisp.pay.audit.service.TtPayAuditActivitiTargetTextExtend;
import com.biz.eisp.pay.audit.service.TtPayAuditActivitiVariablesExtend;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

import tk.mybatis.mapper.entity.Example;

@SuppressWarnings("unchecked")
@Api(tags = "核销申请")
@RestController
@RequestMapping("/ttAuditController")
public class TtAuditController{

    @Autowired
    private TtAuditService ttAuditService;
    @Autowired
    private TtAuditActService ttAuditActService;
    @Autowired
    private TtAuditActDetailService ttAuditActDetailService;
    @Autowired
    private ActivitiFeign activitiFeign;
    /**
     * These hooks may be absent from the context, so every call site checks for null and otherwise
     * uses the built-in behaviour, such as getTargetData for the target text.
     */
    @Autowired(required = false)
    private TtPayAuditActivitiVariablesExtend ttPayAuditActivitiVariablesExtend;
    @Autowired(required = false)
    private TtPayAuditActivitiTargetTextExtend ttPayAuditActivitiTargetTextExtend;
    @Autowired(required = false)
    private TtAuditActivitiBeforeCommitExtend ttAuditActivitiBeforeCommitExtend;
    @Autowired(required = false)
    private TtAuditActivitiAfterCommitExtend ttAuditActivitiAfterCommitExtend;
    @Autowired(required = false)
    private TtAuditDingtalkBusDataExtend ttAuditDingtalkBusDataExtend;
    
    @Autowired
    private KnlFormConfigFeign knlFormConfigFeign;
    @Autowired
    private KnlDictDataFeign knlDictDataFeign;
    @Autowired
    private TtAuditFeign ttAuditFeign;
    /**
     * When this bean is missing, goUpdateOrAdd sets the tabs attribute to true instead of asking
     * it.
     */
    @Autowired(required = false)
    private TtAuditTabsDisplay ttAuditTabsDisplay;

    @RequestMapping("goTtAuditMain")
    public ModelAndView goTtAuditMain(HttpServletRequest request) {
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/pay/audit/TtAuditMain");
        return modelAndView;
    }

    /**
     * With an id, the record is fetched through the remote ttAuditFeign and its stored tempUuid is
     * reused. Without an id, an empty entity and a new tempUuid are put on the request, so the
     * form works on unsaved data. lookdetail is passed through unchanged; subActiviti's business
     * URL opens this form with lookdetail=lookdetail.
     */
    @RequestMapping("goUpdateOrAdd")
    public ModelAndView goUpdateOrAdd(HttpServletRequest request, TtAuditVo vo, String lookdetail) {
        TtAuditEntity entity = new TtAuditEntity();
        String tempUuid = "";
        if (StringUtils.isNotBlank(vo.getId())) {
            entity = (TtAuditEntity) ttAuditFeign.selectByPrimaryKey(vo.getId()).getObj();
            tempUuid = entity.getTempUuid();
        } else {
            // The new key is the literal prefix tempuuid followed by a generated UUID.
            tempUuid = "tempuuid" + UUIDGenerator.generate();
        }
        request.setAttribute("vo", entity);
        request.setAttribute("tempUuid", tempUuid);
        request.setAttribute("lookdetail", lookdetail);
        request.setAttribute("clickFunctionId", request.getParameter("clickFunctionId"));
        // The tabs attribute gets whatever tabsDisplay returns for the submitted vo.
        if (Objects.nonNull(ttAuditTabsDisplay)) {
            request.setAttribute("tabs", ttAuditTabsDisplay.tabsDisplay(vo));
        } else {
            request.setAttribute("tabs", true);
        }
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/pay/audit/TtAuditForm");
        return modelAndView;
    }

    /**
     * 新增核销总表
     */
    @PostMapping(value = "insertSelective")
    @ResponseBody
    public AjaxJson insertSelective(@RequestBody TtAuditEntity ttAuditEntity) {
        AjaxJson ajaxJson = new AjaxJson();
        Integer i=ttAuditService.insertSelective(ttAuditEntity);
        // Only a negative count marks the response as failed, so a count of 0 leaves the AjaxJson
        // in its default state.
        if(i<0){
        	ajaxJson.setSuccess(false);
        	ajaxJson.setMsg("添加核销总表失败");
        }
        return ajaxJson;
    }
    
    /**
     * 根据主键查询
     */
    @GetMapping(value = "selectByPrimaryKey")
    @ResponseBody
    public AjaxJson<TtAuditEntity> selectByPrimaryKey(@RequestParam("id") String id) {
    	AjaxJson<TtAuditEntity> ajaxJson = new AjaxJson<>();
    	// The entity is set as obj as returned by the service, with no null check, so an unknown
    	// id gives an empty obj rather than an error message.
    	TtAuditEntity entity=ttAuditService.selectByPrimaryKey(id);
    	ajaxJson.setObj(entity);
        return ajaxJson;
    }
    
    /**
     *查询核销总表信息
     */
    @RequestMapping(value = "findTtAuditPage")
    @ResponseBody
    public DataGrid findTtAuditPage(HttpServletRequest request, TtAuditVo vo) {
        // The page built from the request is passed with the vo filter to the service, and the
        // resulting PageInfo is wrapped as a DataGrid for the grid.
        Page page = new EuPage(request);
        PageInfo<TtAuditVo> info = ttAuditService.findTtAuditPage(vo,page);
        return new DataGrid(info);
    }
    
    /**
     * 核销明细列表删除
     * @param ids
     * @return
     */
    @RequestMapping(value = "delSelectAct")
    @ResponseBody
    public AjaxJson delSelectAct(String ids) {
        AjaxJson j = new AjaxJson();
        try {
            // The && short-circuits, so blank ids never reach the service. When zero rows are
            // deleted, success is not set here and keeps its default. An exception's message is
            // returned to the caller instead of being thrown.
            if (StringUtils.isNotBlank(ids) && ttAuditActService.delByIds(ids) > 0) {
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
     * 核销申请保存
     * @param request
     * @param vo
     * @return
     */
    @ResponseBody
    @RequestMapping("saveAudit")
    public AjaxJson saveAudit(HttpServletRequest request, TtAuditVo vo) {
        AjaxJson j = new AjaxJson();
        // Exceptions from the service propagate; on a normal return the response is always the
        // untouched default AjaxJson.
        ttAuditService.saveAudit(vo);
        return j;
    }

	/**
	 * 加载钉钉发起钉钉流程的核销数据。
	 */
	@ResponseBody
	@GetMapping("loadAuditForDingtalkBusData")
	public AjaxJson<TtAuditEntity> loadAuditForDingtalkBusData(
			@RequestParam("businessObjId") String businessObjId,
			@RequestParam("funid") String funid){
		AjaxJson<TtAuditEntity> j = new AjaxJson<>();
		// A blank id returns an error at once, without querying.
		if(StringUtils.isBlank(businessObjId)) {
			j.setErrMsg("请指定业务对象ID");
			return j;
		}
        TtAuditEntity entity = ttAuditService.selectByPrimaryKey(businessObjId);	// 核销申请主表
        // The hook receives the loaded entity, which may be null, and may return a different one.
        // The null check below runs after the hook, so a null returned by the hook is also
        // rejected.
        if(null != ttAuditDingtalkBusDataExtend) {
        	entity = ttAuditDingtalkBusDataExtend.doExtend(entity, businessObjId, funid);
        }
        if(null == entity) {
			j.setErrMsg("未加载到任何核销数据，请重试。");
			return j;
        }
        
		// 转义
		convertData(funid, entity);
		
        j.setObj(entity);
        return j;
    }
	
	/**
	 * Does nothing when funid is blank. Otherwise it loads the enabled form config for funid and
	 * collects its dictionary type keys. It fetches all of them in one remote call with the keys
	 * comma-joined, for example keys a and b are sent as "a,b". convertDict then applies the
	 * returned key-value maps to the entity.
	 */
	private void convertData(String funid, TtAuditEntity entity) {
		if(StringUtil.isBlank(funid)) {
			return;
		}
		
		FormTableVo config = knlFormConfigFeign.getEnableConfigByFuncid(funid, null).getObj();
		Set<String> dictTypeKeys = FormTableVo.takeDictTypeKeys(config);
		if(dictTypeKeys.size() > 0) {
			Map<String, Map<String, String>> dict = knlDictDataFeign.loadDictTypeKVByCodes(
					dictTypeKeys.stream().collect(Collectors.joining(","))).getObj();
			FormTableVo.convertDict(dict, config, entity, null);
		}
	}
    
    @ApiOperation(value = "提交工作流")
    @RequestMapping("subActiviti")
    @ResponseBody
    public AjaxJson subActiviti(@RequestBody ActivitiQuotaVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        // The approver's link points back at goUpdateOrAdd in read-only lookdetail mode, with a
        // fixed clickFunctionId.
        vo.setBusinessUrl("/page/ttAuditController/goUpdateOrAdd?clickFunctionId=402880826c74f730016c75405c14000b&lookdetail=lookdetail");
        Map<String, Object> variables = new HashMap<>();
        // Extension variables are added afterwards with putAll, so an extension returning
        // callback_service replaces this value.
        variables.put("callback_service", "tpmAuditActivitiFeign");//回调
        TtAuditEntity entity = ttAuditService.selectByPrimaryKey(vo.getBusinessObjId());
        // The duplicate check runs before any status change, so a rejected submission leaves the
        // record untouched.
        subActivitiCheck(ajaxJson, entity);
        if(!ajaxJson.isSuccess()) {
        	return ajaxJson;
        }
		if (ttPayAuditActivitiVariablesExtend != null) {
			Map<String, Object> variablesSelf = ttPayAuditActivitiVariablesExtend.createActivitiVariablesExtend(entity, vo);
			if (variablesSelf != null) {
				variables.putAll(variablesSelf);
			}
		}
		// The status is set to APPROVAL before the remote commit. If this update fails, the method
		// returns before any workflow call, so no rollback is needed at that point.
		ajaxJson=ttAuditService.subAuditAndUpdateAct(vo.getBusinessObjId(), ConstantEnum.bpmStatus.APPROVAL.getValue());
		if(!ajaxJson.isSuccess()) {
			return ajaxJson;
		}
		ActivitiBusinessVo activitiBusinessVo = new ActivitiBusinessVo();
        // An exception from building the target text, from the hook or from the remote commit is
        // turned into a failed AjaxJson. Because of that, the status rollback in the else branch
        // still runs.
        try {
            String json = null;
			if (ttPayAuditActivitiTargetTextExtend != null) {
				json = ttPayAuditActivitiTargetTextExtend.createActivitiTargetText(entity, vo);
			}else {
		        json = ttAuditService.getTargetData(vo.getBusinessObjId()); // targetText
			}
			// Matching properties of the request vo are copied first, so the bizType, className,
			// variables and targetText set next override any copied values.
			BeanUtils.copyProperties(vo, activitiBusinessVo);

            //BIZTYPE必要设置
            activitiBusinessVo.setBizType(TaBaseBusinessObjExtend.BizType.AUDIT.getCode());
            activitiBusinessVo.setClassName("com.biz.eisp.tpm.act.core.entity.TtActActivitiHeadEntity");
            activitiBusinessVo.setVariables(variables);
            activitiBusinessVo.setTargetText(json);
			// The hook runs after every field is filled, so it sees and may change the final
			// request just before commit.
			if(null != ttAuditActivitiBeforeCommitExtend) {
				ttAuditActivitiBeforeCommitExtend.beforeCommit(activitiBusinessVo);
			}
        	ajaxJson = activitiFeign.commit(activitiBusinessVo);
		} catch (Exception e) {
			ajaxJson.setErrMsg("提交失败");
		}
        if(ajaxJson.isSuccess()) {
			// On success, the commit's obj is taken as the process instance id and is used both in
			// the message and as processKey.
			String processInstanceId = ajaxJson.getObj().toString();
	        ajaxJson.setMsg("操作成功：流程编号为：" + processInstanceId);
			// A fresh entity carrying only the id and the changed fields is used, so the selective
			// update writes just those columns.
			TtAuditEntity auditEntity =new TtAuditEntity();
			auditEntity.setId(entity.getId());
			auditEntity.setProcessKey(ajaxJson.getObj().toString());
			auditEntity.setApplyTime(DateUtils.dateNowStrHms());
			UserRedis userRedis=UserUtils.getUser();
			auditEntity.setApplyUserBy(userRedis.getUsername());
			auditEntity.setApplyUserName(userRedis.getRealname());
			ttAuditService.updateByPrimaryKeySelective(auditEntity);
			if(null != ttAuditActivitiAfterCommitExtend) {
				// The after-commit hook receives the same request object that was committed, plus
				// the new process id.
				ttAuditActivitiAfterCommitExtend.afterCommit(activitiBusinessVo, processInstanceId);
			}
        }else {
        	// Any failure after the APPROVAL update reaches this branch, including a caught
        	// exception, and sets the record back to COMMIT.
        	ttAuditService.subAuditAndUpdateAct(vo.getBusinessObjId(), ConstantEnum.bpmStatus.COMMIT.getValue());//提交失败，回退状态
        }
        return ajaxJson;
    }

	/**
	 * Walks from this audit to every audit sharing a detail. First it loads detail rows for this
	 * auditCode and collects their actDetailCodes. Next it loads all detail rows with those codes
	 * and collects their auditCodes. Last it selects audits among those codes whose bpmStatus
	 * equals '2'. For example, if audit A has details d1 and d2, and d2 also belongs to audit B in
	 * that status, the response fails with the message listing B. The current audit's own code is
	 * included in the set, so it is listed too if it already has that status. An empty result at
	 * any step leaves ajaxJson unchanged.
	 */
	private void subActivitiCheck(AjaxJson ajaxJson, TtAuditEntity entity) {
		if(null == entity || StringUtil.isBlank(entity.getAuditCode())) {
			return;
		}
		Example param = new Example(TtAuditActDetailEntity.class);
		Example.Criteria builder = param.createCriteria();
		builder.andEqualTo("auditCode", entity.getAuditCode());
		List<TtAuditActDetailEntity> details = ttAuditActDetailService.selectExample(param);
		if(CollectionUtils.isEmpty(details)) {
			return;
		}

		// List<核销明细> x 1 ==> List<actDetailCode> x n
		Set<String> actDetailCodes = details.stream().map(TtAuditActDetailEntity::getActDetailCode).collect(Collectors.toSet());
		if(CollectionUtils.isEmpty(actDetailCodes)) {
			return;
		}
		
		Example paramAsActDetail = new Example(TtAuditActDetailEntity.class);
		Example.Criteria builderAsActDetail = paramAsActDetail.createCriteria();
		builderAsActDetail.andIn("actDetailCode", actDetailCodes);
		List<TtAuditActDetailEntity> allDetails = ttAuditActDetailService.selectExample(paramAsActDetail);
		if(CollectionUtils.isEmpty(allDetails)) {
			return;
		}

		// List<auditCode> x n
		Set<String> allAuditCodes = allDetails.stream().map(TtAuditActDetailEntity::getAuditCode).collect(Collectors.toSet());
		
		if(CollectionUtils.isEmpty(allAuditCodes)) {
			return;
		}
		Example paramAsTtAudit = new Example(TtAuditEntity.class);
		Example.Criteria builderAsTtAudit = paramAsTtAudit.createCriteria();
		builderAsTtAudit.andIn("auditCode", allAuditCodes);
		// The status is compared against the char literal '2', not a string.
		builderAsTtAudit.andEqualTo("bpmStatus", '2');
		List<TtAuditEntity> entitys = ttAuditService.selectExample(paramAsTtAudit);
		if(CollectionUtils.isEmpty(entitys)) {
			return;
		}
		// The matching codes are comma-joined into the error message shown to the user.
		String codes = entitys.stream().map(TtAuditEntity::getAuditCode).collect(Collectors.joining(","));
        ajaxJson.setSuccess(false);
        ajaxJson.setErrMsg("核销申请["+codes+"]已提交相同明细的流程。");
    }

}
