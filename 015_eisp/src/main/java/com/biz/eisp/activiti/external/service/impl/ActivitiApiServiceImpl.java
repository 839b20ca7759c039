/*
 * Runs the workflow side of a business document: it creates or rebinds the base business object
 * record, starts a process instance for it, and records the related extension row,
 * target-dimension content and attachments. It also answers queries for approval logs, current
 * approvers, target headers with defaults, and saved targets. commitBusiness is the main path: it
 * checks parameters, calls saveBusiness when no record exists yet, and then has
 * TaProcessInstanceService start the workflow. The follow-up writes happen only when an instance
 * id comes back. The class-level @Transactional lets Spring wrap each public method in a
 * transaction, and saveBusiness called from commitBusiness joins the caller's transaction.
 */
package com.biz.eisp.activiti.external.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.activiti.common.WorkFlowGlobals;
import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessBusinessObjConfigEntity;
import com.biz.eisp.activiti.designer.businessconf.service.TaProcessBusinessObjConfigService;
import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessBusinessObjConfigVo;
import com.biz.eisp.activiti.designer.processconf.dao.ActTargetConfigDao;
import com.biz.eisp.activiti.designer.processconf.dao.ActTargetConfigProDao;
import com.biz.eisp.activiti.designer.processconf.dao.ActTargetContentDao;
import com.biz.eisp.activiti.designer.processconf.dao.ActTargetContentObjDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessDao;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetConfigEntity;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetConfigProEntity;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetContentEntity;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetContentObjEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.vo.ActTargetConfigHeadVo;
import com.biz.eisp.activiti.entity.activiti.ActHiProcinstEntity;
import com.biz.eisp.activiti.entity.activiti.ActRuTaskEntity;
import com.biz.eisp.activiti.external.service.ActivitiApiService;
import com.biz.eisp.activiti.external.service.ActivitiSaveBusinessObjExtend;
import com.biz.eisp.activiti.runtime.dao.ActHiProcinstDao;
import com.biz.eisp.activiti.runtime.dao.TaAttachmentDao;
import com.biz.eisp.activiti.runtime.dao.TaBaseBusinessObjDao;
import com.biz.eisp.activiti.runtime.dao.TaRuntimeStatusDao;
import com.biz.eisp.activiti.runtime.dao.TaTaskDao;
import com.biz.eisp.activiti.runtime.entity.TaAttachmentEntity;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjEntity;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjExtend;
import com.biz.eisp.activiti.runtime.entity.TaRuntimeStatusEntity;
import com.biz.eisp.activiti.runtime.service.TaBaseBusinessObjExtendService;
import com.biz.eisp.activiti.runtime.service.TaProcessInstanceService;
import com.biz.eisp.activiti.runtime.service.TaTaskService;
import com.biz.eisp.activiti.runtime.vo.OperationVo;
import com.biz.eisp.activiti.runtime.vo.TaProcessApprovalLogVo;
import com.biz.eisp.activiti.vo.AttachmentVo;
import com.biz.eisp.api.feign.TmPositionFeign;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ActivitiBusinessVo;
import com.biz.eisp.base.utils.UUIDGenerator;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.util.ResourceService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

import tk.mybatis.mapper.entity.Example;

/**
 * 外部调用接口层实现
 * 
 *
 */
@Service
@Transactional
public class ActivitiApiServiceImpl implements ActivitiApiService {

	@Autowired
	private TaBaseBusinessObjDao taBaseBusinessObjDao;
	@Autowired
	private TaProcessInstanceService taProcessInstanceService;
	/**
	 * Supplies the current position and user, which are copied onto new business object records.
	 */
	@Autowired
	private ResourceService resource;
	@Autowired
	private TaProcessBusinessObjConfigService taProcessBusinessObjConfigService;
	@Autowired
	private TaRuntimeStatusDao taRuntimeStatusDao;
	@Autowired
	private TaTaskDao taskDao;
	@Autowired
	private TaTaskService taTaskService;
	
	/**
	 * Resolves the assignee position codes of pending tasks into position names, user names and
	 * full names.
	 */
	@Autowired
	private TmPositionFeign tmPositionFeign;
	@Autowired
	private ActTargetContentDao actTargetContentDao;
	@Autowired
	private ActTargetContentObjDao actTargetContentObjDao;
	@Autowired
	private ActTargetConfigProDao actTargetConfigProDao;
	@Autowired
	private ActTargetConfigDao actTargetConfigDao;
	@Autowired
	private TaProcessDao taProcessDao;
	@Autowired 
	private ActHiProcinstDao actHiProcinstDao;
	@Autowired
	private TaBaseBusinessObjExtendService taBaseBusinessObjExtendService;
	
	/**
	 * Optional hook; it stays null when no implementing bean exists, so every use is null-checked.
	 */
	@Autowired(required=false)
	private ActivitiSaveBusinessObjExtend activitiSaveBusinessObjExtend;
	
	@Autowired
	private TaAttachmentDao taAttachmentDao;

	@Override
	public TaBaseBusinessObjEntity saveBusiness(ActivitiBusinessVo businessVo) {
		// The record's primary key is the caller's businessObjId, which is the same key
		// commitBusiness uses to look it up.
		String processKey = businessVo.getProcessKey();
		String id = businessVo.getBusinessObjId();
		String processTitle = businessVo.getProcessTitle();
		TmPositionVo positionEntity = this.resource.getCurrPosition();
		// 获取流程和业务相关服务
		TaProcessBusinessObjConfigEntity busConfig = taProcessBusinessObjConfigService.getConfigByProcessKey(businessVo.getClassName(),processKey);
		// The config is matched on both the entity class name and the process key, and a missing
		// match aborts before anything is written.
		if (busConfig == null) {
			throw new BusinessException("未配置业务与流程关联，请配置且重新发布");
		}
		// New records always start in the RUNTIME_STATUS_NEW status.
		TaRuntimeStatusEntity runtimeStatusEntity = taRuntimeStatusDao.getOneByCode(WorkFlowGlobals.RUNTIME_STATUS_NEW);
		TaBaseBusinessObjEntity baseEntity = new TaBaseBusinessObjEntity();
		baseEntity.setId(id);
		// The number is set only when supplied; insertSelective skips null properties, so that
		// column is then left out of the insert.
		if(StringUtil.isNotEmpty(businessVo.getBusinessObjNum())){
			baseEntity.setNum(businessVo.getBusinessObjNum());
		}
		baseEntity.setProcessBusiobjConfigId(busConfig.getId());
		baseEntity.setPositionId(positionEntity.getId());
		baseEntity.setRuntimeStatusId(runtimeStatusEntity.getId());
		// The creation time is stored as text in the yyyy-MM-dd HH:mm:ss pattern.
		baseEntity.setCreateTime(DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
		baseEntity.setProcessTitle(processTitle);
		baseEntity.setProcessDetail(businessVo.getProcessDetail());
		baseEntity.setPositionCode(positionEntity.getPositionCode());
		baseEntity.setPositionName(positionEntity.getPositionName());
		baseEntity.setUserName(this.resource.getUserVo().getUsername());
		baseEntity.setFullName(this.resource.getUserVo().getFullname());
		// The hook runs before the insert, so any fields it changes are persisted.
		if (null != activitiSaveBusinessObjExtend) {
			// 自定义扩展保存工作流对象实体，没必要可不实现
			activitiSaveBusinessObjExtend.saveBusinessObj(baseEntity);
		}
		taBaseBusinessObjDao.insertSelective(baseEntity);
		// The returned entity holds only the fields set here plus whatever the hook added.
		return baseEntity;
	}
	
	@Override
	public String commitBusiness(ActivitiBusinessVo businessVo) {
		// 业务单据url
		String businessUrl = businessVo.getBusinessUrl();
		// The submitter's position id is put into the process variables before validation, so
		// getVariables() must already return a map.
		businessVo.getVariables().put("submitPositionId",UserUtils.getUser().getPosId());
		String arrjson=businessVo.getTargetText();
		// 参数检查
		checkParams(businessVo);
		// Reaching here means checkParams found the ids and key present; an existing record is
		// reused, otherwise saveBusiness creates one.
		TaBaseBusinessObjEntity businessObjEntity = taBaseBusinessObjDao.selectByPrimaryKey(businessVo.getBusinessObjId());
		if (businessObjEntity == null) {
			businessObjEntity = saveBusiness(businessVo);
		} else {
			// An existing record tied to a different process key is rebound to the config of the
			// requested process. If the keys match, the record is left untouched.
			if (!businessVo.getProcessKey().equals(businessObjEntity.getProcessKey())) {
				TaProcessBusinessObjConfigEntity busConfig = taProcessBusinessObjConfigService.getConfigByProcessKey(businessVo.getClassName(),businessVo.getProcessKey());
				if (busConfig == null) {
					throw new BusinessException("未配置业务与流程关联，请配置且重新发布");
				}
				
				businessObjEntity.setProcessBusiobjConfigId(busConfig.getId());
				if (null != activitiSaveBusinessObjExtend) {
					activitiSaveBusinessObjExtend.updateBusinessObj(businessObjEntity);
				}
				taBaseBusinessObjDao.updateByPrimaryKeySelective(businessObjEntity);
				
			}
		}
		// The config id comes from the stored record, which may just have been rebound; the rest
		// comes from the request.
		TaProcessBusinessObjConfigVo configVo = new TaProcessBusinessObjConfigVo();
		configVo.setId(businessObjEntity.getProcessBusiobjConfigId());
		configVo.setProcessKey(businessVo.getProcessKey());
		configVo.setBusinessObjId(businessVo.getBusinessObjId());
		configVo.setBusinessObjNum(businessVo.getBusinessObjNum());
		configVo.setVariables(businessVo.getVariables());
		// An empty or null instance id means no workflow was started, and then all writes below
		// are skipped.
		String processInstanceId = taProcessInstanceService.saveStartWorkflow(configVo);
		ActTargetContentEntity actTargetContentEntity = new ActTargetContentEntity();
		if (StringUtil.isNotEmpty(processInstanceId)) {
			// The record is re-read so that the extension row copies its runtime status as it
			// stands after the start.
			TaBaseBusinessObjEntity taBaseBusinessObjEntity = taBaseBusinessObjDao.selectByPrimaryKey(configVo.getBusinessObjId());
			TaBaseBusinessObjExtend taBaseBusinessObjExtend = new TaBaseBusinessObjExtend();
			taBaseBusinessObjExtend.setProcessDetail(businessVo.getProcessDetail());
			taBaseBusinessObjExtend.setProcessInstanceId(processInstanceId);
			taBaseBusinessObjExtend.setProcessTitle(businessVo.getProcessTitle());
			taBaseBusinessObjExtend.setBusinessUrl(businessUrl);
			taBaseBusinessObjExtend.setFuncid(businessVo.getFuncid());
			taBaseBusinessObjExtend.setBizType(businessVo.getBizType());
			taBaseBusinessObjExtend.setRuntimeStatusId(taBaseBusinessObjEntity.getRuntimeStatusId());
			taBaseBusinessObjExtendService.insertSelective(taBaseBusinessObjExtend);
			
			
		//判断是否本次流程配置了目标维度
			actTargetContentEntity.setProcessInstanceId(processInstanceId);
			// Target text that already carries its head is stored as given. Otherwise the text is
			// built only when this process definition has target columns configured.
			if (StringUtil.isNotEmpty(businessVo.getTargetTextWithHead())) {
				actTargetContentEntity.setTargetText(businessVo.getTargetTextWithHead());
				actTargetContentDao.insertSelective(actTargetContentEntity);
			} else {
				//目标定义里没数据，通过查询看下是否本次流程配置了目标定义
			ActHiProcinstEntity actHiProcinstEntity = actHiProcinstDao.selectByPrimaryKey(processInstanceId);
			// The process definition id is read from the history instance row of the newly started
			// instance.
			String procDefId = actHiProcinstEntity.getProcDefId();
				Example example = new Example(ActTargetConfigProEntity.class);
				example.setOrderByClause("order_num ASC ");
				Example.Criteria criteria = example.createCriteria();
				criteria.andEqualTo("procDefId", procDefId);
				List<ActTargetConfigProEntity> list = actTargetConfigProDao.selectByExample(example);
				if (CollectionUtil
						.listNotEmptyNotSizeZero(list)) {
					// Builds {"head": [config rows ordered by order_num], "items": the caller's
					// target array}, so the stored text has the same head/items shape as the
					// caller-supplied variant.
					JSONObject object = new JSONObject();
					Object oHead = JSONArray.toJSON(list);
					object.put("head", oHead);
					JSONArray items = JSONArray.parseArray(arrjson);
					object.put("items", items);
					actTargetContentEntity.setTargetText(object.toJSONString());
					actTargetContentDao.insertSelective(actTargetContentEntity);
	
				}
			}
			// Attachments are replaced, not merged: every row with this businessKey is deleted
			// before the new list is inserted.
			List<AttachmentVo> attachmentVos= businessVo.getAttachmentVos();
			//根据businessKey，删除之前的附件
			Example example=new Example(TaAttachmentEntity.class);
			Example.Criteria criteria=example.createCriteria();
			if(StringUtil.isNotBlank(businessVo.getBusinessObjId())){
				criteria.andEqualTo("businessKey",businessVo.getBusinessObjId());
				taAttachmentDao.deleteByExample(example);
			}
			//存放附件信息到数据库
			if(CollectionUtil.listNotEmptyNotSizeZero(attachmentVos)){
				List<TaAttachmentEntity> taAttachmentEntities=new ArrayList<>();
				attachmentVos.forEach(item->{
					TaAttachmentEntity attachment=new TaAttachmentEntity();
					// For "report.v2.pdf" the last dot gives the title "report.v2"; for "README",
					// with no dot, index is -1 and the whole name is kept.
					int index=item.getFileName().lastIndexOf(".");
					// 无扩展名时使用完整文件名作为标题
					String title=index<0?item.getFileName():item.getFileName().substring(0,index);
					// The attachment is tied to the process instance and business key, with an
					// empty string in place of a task id.
					attachment.setTaskId("");
					attachment.setProcInstId(processInstanceId);
					attachment.setBusinessKey(businessVo.getBusinessObjId());
					attachment.setAttachmentTitle(title);
					attachment.setUrlPath(item.getUrlPath());
					attachment.setExtend(item.getExtend());
					attachment.setRealPath(item.getRealPath());
					attachment.setCreateDate(DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
					attachment.setFileId(item.getFileId());
					taAttachmentEntities.add(attachment);
				});
				// All rows are inserted in one batch call, and only when at least one attachment
				// was sent.
				taAttachmentDao.insertList(taAttachmentEntities);
			}
			
		}
		// 处理跳转任务
		if (StringUtil.isNotBlank(processInstanceId)) {
			// This runs only for a started instance and passes an empty OperationVo.
			taTaskService.nullPosForJump(processInstanceId, new OperationVo());
		}
		// The result may be null or empty, and callers should treat that as "not started".
		return processInstanceId;
	}
    /**
     * 参数检查
     * 
     * @param businessVo
     */
	private void checkParams(ActivitiBusinessVo businessVo) {
		// Spring's Assert.hasText throws IllegalArgumentException for null, empty or
		// whitespace-only values, so a request missing any of the three stops before any query
		// runs.
		Assert.hasText(businessVo.getBusinessObjId(), "业务对象ID未提供");
		Assert.hasText(businessVo.getProcessKey(), "流程KEY未提供");
		Assert.hasText(businessVo.getClassName(), "业务实体名称未提供");
	}
	
	
	@Override
	public TaProcessApprovalLogVo getApprovalLog(String processInstanceId) {
		// The list must not be empty, since the method returns its last element and get(-1) would
		// throw IndexOutOfBoundsException.
		List<TaProcessApprovalLogVo> approvedList = taskDao.findLog(processInstanceId);
		return approvedList.get(approvedList.size()-1);
	}

	
	
	@Override
	public TaProcessApprovalLogVo findApprovalUser(String businessObjId) {
		// Only the first task returned is used, and the method returns null at each step where a
		// task, instance id or approval row is missing.
		List<ActRuTaskEntity> actRuTaskList = taskDao.findActRuTaskEntityNewest(businessObjId);
		if(!CollectionUtil.listNotEmptyNotSizeZero(actRuTaskList))
			return null;
		ActRuTaskEntity actRuTaskEntity = actRuTaskList.get(0);
		if(null==actRuTaskEntity || StringUtil.isEmpty(actRuTaskEntity.getProcInstId()))
			return null;
		List<TaProcessApprovalLogVo> approvalLogVos = this.findRuntimeApprovalList(actRuTaskEntity);
		if(!CollectionUtil.listNotEmptyNotSizeZero(approvalLogVos))
			return null;
		return approvalLogVos.get(0);
	}
	/**
	 * 查询正在运行时
	 * @param actRuTaskEntity
	 * @return
	 */
    private List<TaProcessApprovalLogVo> findRuntimeApprovalList(ActRuTaskEntity actRuTaskEntity) {
    	// Each pending approval row gets its assignee codes resolved through one remote call per
    	// row, and is then marked with the "待审批" type.
    	List<TaProcessApprovalLogVo> voList = taskDao.findRuntimeApprovalList(actRuTaskEntity.getProcInstId());
    	if(CollectionUtil.listNotEmptyNotSizeZero(voList)) {
    		for (TaProcessApprovalLogVo vo : voList) {
    			TmPositionVo positionVo = ApiResultUtil.objResult(tmPositionFeign.getUserAndPositionInfoByPosCodes(vo.getAssignees()),true);
    			vo.setRoleName(positionVo.getPositionNames());
    			vo.setAccount(positionVo.getUserNames());
    			vo.setName(positionVo.getFullNames());
    			vo.setType("待审批");
			}
    	}
		return voList;
	}
	@Override
	public ActTargetContentObjEntity getTargetHeadAndDefault(String processKey) throws Exception {
		ActTargetContentObjEntity result = new ActTargetContentObjEntity();
		
		// Selects the target columns of the process found by key, ordered by order_num. Each
		// column becomes one head entry and adds its default value, under its field name, to a
		// single default row.
		Example example = new Example(ActTargetConfigEntity.class);
		example.setOrderByClause("order_num ASC ");
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("processId", getProcessIdByKey(processKey));
		List<ActTargetConfigEntity> list = actTargetConfigDao.selectByExample(example);
		JSONArray head = new JSONArray();
		JSONArray items = new JSONArray();
		//默认的items
		JSONObject object = new JSONObject();
		//每次查询带过来的data
		for (ActTargetConfigEntity entity : list) {
			ActTargetConfigHeadVo vo = new ActTargetConfigHeadVo();
			// Only non-null properties are copied onto the head VO.
			MyBeanUtils.copyBeanNotNull2Bean(entity, vo);
			object.put(entity.getFiled(), entity.getDefaultValue());
			Object obj = JSONArray.toJSON(vo);
			head.add(obj);
		}
		// items always holds exactly one object. For fields a and b with defaults "x" and "y" it
		// becomes [{"a":"x","b":"y"}], and with no columns head is "[]" and items is "[{}]".
		items.add(object);
		result.setHeadTarget(head.toJSONString());
		result.setItemTarget(items.toJSONString());
		result.setProcessKey(processKey);
		return result;
	}

	@Override
	public ActTargetContentObjEntity getTargets(String businessObjId, String processKey) {
		ActTargetContentObjEntity queryEntity = new ActTargetContentObjEntity();
		queryEntity.setBusinessObjId(businessObjId);
		queryEntity.setProcessKey(processKey);
		// selectOne matches on the non-null businessObjId and processKey, and returns null when no
		// row matches.
		ActTargetContentObjEntity resultEntity = actTargetContentObjDao.selectOne(queryEntity);
		return resultEntity;
	}

	@Override
	public void saveActTargets(ActTargetContentObjEntity entity) {
		//根据processidandbusinessobjid删除
		Example example = new Example(ActTargetContentObjEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("businessObjId", entity.getBusinessObjId());
		criteria.andEqualTo("processKey", entity.getProcessKey());
		actTargetContentObjDao.deleteByExample(example);
		//保存新的数据
		entity.setId(UUIDGenerator.generate());
		actTargetContentObjDao.insertSelective(entity);
	}
	
	/**
	 * 通过流程key获得流程主键
	 * @param processKey
	 * @return
	 */
	private String getProcessIdByKey(String processKey) {
		// selectOne matches on processKey alone; a key with no process row leaves process null, so
		// process.getId() throws NullPointerException.
		TaProcessEntity taProcessEntity = new TaProcessEntity();
		taProcessEntity.setProcessKey(processKey);
		TaProcessEntity process = taProcessDao.selectOne(taProcessEntity);
		return process.getId();
	}
}
