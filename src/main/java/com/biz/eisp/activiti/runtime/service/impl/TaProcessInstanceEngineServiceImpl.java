/*
 * Starts and manages workflow process instances for business objects on the Activiti engine,
 * keeping the business object's runtime status in step. Every start path resolves a business
 * object and a process key, then funnels into start(). That method launches the instance with the
 * business object id as business key and the position code as starter. It then writes the start
 * comment and approval log and sets the object's status to doing. The list methods page over
 * historic instances and build rows with toVo, which joins the definition, open tasks and business
 * object. Recall, close and delete remove the running instance; recall first sets the object's
 * status to recover. Status codes map to ids through the runtime status table in statusCode and
 * statusId.
 */
package com.biz.eisp.activiti.runtime.service.impl;

import com.biz.eisp.activiti.designer.businessconf.dao.TaProcessBusinessObjConfigDao;
import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessBusinessObjConfigEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessBusinessObjConfigVo;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessDao;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.model.diagram.HistoryProcessInstanceDiagramCmd;
import com.biz.eisp.activiti.model.diagram.HistoryProcessInstanceDiagramPositionCmd;
import com.biz.eisp.activiti.runtime.dao.TaBaseBusinessObjDao;
import com.biz.eisp.activiti.runtime.dao.TaProcessApprovalLogDao;
import com.biz.eisp.activiti.runtime.dao.TaRuntimeStatusDao;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjEntity;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjQueryEntity;
import com.biz.eisp.activiti.runtime.entity.TaProcessApprovalLogEntity;
import com.biz.eisp.activiti.runtime.entity.TaRuntimeStatusEntity;
import com.biz.eisp.activiti.runtime.service.TaProcessInstanceService;
import com.biz.eisp.activiti.runtime.service.TaTaskService;
import com.biz.eisp.activiti.runtime.transformer.HistoricTaskInstanceToHistoryTaskVo;
import com.biz.eisp.activiti.runtime.vo.BusinessFormVo;
import com.biz.eisp.activiti.runtime.vo.HistoryTaskVo;
import com.biz.eisp.activiti.runtime.vo.MyInstanceVo;
import com.biz.eisp.activiti.runtime.vo.ProcessInstanceVo;
import com.biz.eisp.activiti.util.CommentUtil;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.base.utils.DateUtils;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.util.ResourceService;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.activiti.engine.HistoryService;
import org.activiti.engine.IdentityService;
import org.activiti.engine.ManagementService;
import org.activiti.engine.RepositoryService;
import org.activiti.engine.RuntimeService;
import org.activiti.engine.TaskService;
import org.activiti.engine.history.HistoricProcessInstance;
import org.activiti.engine.history.HistoricProcessInstanceQuery;
import org.activiti.engine.impl.pvm.process.ActivityImpl;
import org.activiti.engine.repository.ProcessDefinition;
import org.activiti.engine.runtime.ProcessInstance;
import org.activiti.engine.task.IdentityLink;
import org.activiti.engine.task.IdentityLinkType;
import org.activiti.engine.task.Task;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * Process instances on the Activiti engine and the workflow mapper DAOs: starting a process for a
 * business object (ta_base_business_obj, its runtime status new/reject/recover -> doing), the
 * started and all-instance lists, diagrams, history, recall, close, suspend and activate.
 * Primary over the older Hibernate implementation (TaProcessInstanceServiceImpl of 017), whose
 * entity work goes through BaseService on entities the program maps with tk.mybatis.
 */
@Primary
@Service("taProcessInstanceEngineService")
@Transactional
public class TaProcessInstanceEngineServiceImpl extends BaseServiceImpl implements TaProcessInstanceService {

	/**
	 * Runtime status codes; the stored business object holds only a status id, which statusId and
	 * statusCode translate against ta_runtime_status.
	 */
	private static final String STATUS_NEW = "new";
	private static final String STATUS_DOING = "doing";
	private static final String STATUS_REJECT = "reject";
	private static final String STATUS_RECOVER = "recover";
	private static final String STATUS_COMPLETED = "completed";

	@Autowired
	private IdentityService identityService;
	@Autowired
	private RuntimeService runtimeService;
	@Autowired
	private HistoryService historyService;
	@Autowired
	private RepositoryService repositoryService;
	@Autowired
	private TaskService taskService;
	@Autowired
	private ManagementService managementService;
	@Autowired
	private TaBaseBusinessObjDao taBaseBusinessObjDao;
	@Autowired
	private TaRuntimeStatusDao taRuntimeStatusDao;
	@Autowired
	private TaProcessBusinessObjConfigDao taProcessBusinessObjConfigDao;
	@Autowired
	private TaProcessDao taProcessDao;
	@Autowired
	private TaProcessApprovalLogDao taProcessApprovalLogDao;
	@Autowired
	private TaTaskService taTaskService;
	@Autowired
	private ResourceService resource;

	// ---------------------------------------------------------------- start

	@Override
	public void saveStartWorkflow(String businessTableName, String businessObjId, String processDfKey,
			Map<String, Object> taskVariables) {
		// Throws when the business object is unknown or already in a process, before the engine is
		// touched; the table name argument is not used.
		TaBaseBusinessObjEntity business = requireBusiness(businessObjId);
		checkStartable(business);
		start(business, processDfKey, taskVariables);
	}

	@Override
	public ProcessInstance saveStartWorkflow(TaBaseBusinessObjQueryEntity taBaseBusinessObjQueryEntity, String processDfKey,
			Map<String, Object> taskVariables, TaProcessBusinessObjConfigEntity taProcessBusinessObjConfigEntity) {
		TaBaseBusinessObjEntity business = requireBusiness(taBaseBusinessObjQueryEntity.getId());
		checkStartable(business);
		// A key that names a deployed definition is used as given. Otherwise the key comes from
		// the config, with no fallback, so start() rejects a missing key.
		String key = isDeployedKey(processDfKey) ? processDfKey : processKey(taProcessBusinessObjConfigEntity, null);
		return start(business, key, taskVariables);
	}

	@Override
	public String saveStartWorkflow(TaProcessBusinessObjConfigVo configVo) {
		TaBaseBusinessObjEntity business = requireBusiness(configVo.getBusinessObjId());
		// The business object is reloaded by the config's id rather than taken from the caller.
		return startFromConfig(configVo, business);
	}

	@Override
	public void saveStartWorkflow(TaProcessBusinessObjConfigVo configVo, TaBaseBusinessObjEntity taBaseBusinessObjEntity) {
		// Uses the caller's entity as it stands, without reloading it, so its status and position
		// fields must already be current.
		startFromConfig(configVo, taBaseBusinessObjEntity);
	}

	@Override
	public ProcessInstance saveStartWorkflow(TaBaseBusinessObjEntity taBaseBusinessObjEntity, Map<String, Object> processVariables,
			TaProcessBusinessObjConfigEntity taProcessBusinessObjConfigEntity) {
		// This overload skips checkStartable; the key comes from the config, else from the process
		// key the business object already holds.
		return start(taBaseBusinessObjEntity, processKey(taProcessBusinessObjConfigEntity, taBaseBusinessObjEntity.getProcessKey()),
				processVariables);
	}

	private String startFromConfig(TaProcessBusinessObjConfigVo configVo, TaBaseBusinessObjEntity business) {
		checkStartable(business);
		// An explicit processKey on the VO wins; next comes the config's process, then the key
		// saved on the business object by an earlier start.
		TaProcessBusinessObjConfigEntity config = StringUtils.isBlank(configVo.getId()) ? null
				: taProcessBusinessObjConfigDao.selectByPrimaryKey(configVo.getId());
		String key = StringUtils.isNotBlank(configVo.getProcessKey()) ? configVo.getProcessKey() : processKey(config, business.getProcessKey());
		return start(business, key, configVo.getVariables()).getId();
	}

	/** A business object may start a process when it is new, rejected or recalled. */
	private void checkStartable(TaBaseBusinessObjEntity business) {
		String code = statusCode(business.getRuntimeStatusId());
		// A missing or unknown status counts as startable; only a known code other than new,
		// reject or recover blocks the start.
		if (code != null && !STATUS_NEW.equals(code) && !STATUS_REJECT.equals(code) && !STATUS_RECOVER.equals(code)) {
			throw new BusinessException("已经在流程办理中");
		}
	}

	/**
	 * Starts the process on the business object (its id the business key) as its position, writes
	 * the start comment and log, and marks the object doing.
	 */
	private ProcessInstance start(TaBaseBusinessObjEntity business, String processKey, Map<String, Object> variables) {
		if (StringUtils.isBlank(processKey)) {
			throw new BusinessException("流程KEY未提供");
		}
		TmPositionVo position = resource.getCurrPosition();
		// The business object's own position is the starter when set, else the current position.
		// That code becomes the instance's start user, which findMyStartedProcessList filters on.
		String starter = StringUtils.isNotBlank(business.getPositionCode()) ? business.getPositionCode()
				: position == null ? null : position.getPositionCode();
		// The engine reads the authenticated user id from a thread-local when it records the
		// starter; the finally block clears it even if the start fails.
		identityService.setAuthenticatedUserId(starter);
		ProcessInstance instance;
		try {
			// The business object id is the business key that toVo, recall and the task service
			// use to find the object again; a null variable map is replaced by an empty one.
			instance = runtimeService.startProcessInstanceByKey(processKey, business.getId(),
					variables == null ? new HashMap<>() : variables);
		} finally {
			identityService.setAuthenticatedUserId(null);
		}
		// The comment name falls back to "fullName(positionName)" of the business object when the
		// resource gives no name.
		String createName = StringUtils.defaultIfBlank(resource.getCreateName(),
				business.getFullName() + "(" + business.getPositionName() + ")");
		// A null task id makes this a comment on the instance as a whole rather than on a task.
		taskService.addComment(null, instance.getId(), CommentUtil.buildApplyComment(createName));

		TaProcessApprovalLogEntity log = new TaProcessApprovalLogEntity();
		log.setCreateDate(new Date());
		log.setProcessInstId(instance.getId());
		log.setContent("发起流程");
		// Type 1 marks the start entry; the task service writes types 2 to 7 for later actions.
		log.setType(1);
		// The log actor is the current position when one is signed in, else the applicant stored
		// on the business object.
		log.setAccount(position == null ? business.getUserName() : position.getUserName());
		log.setName(position == null ? business.getFullName() : position.getFullname());
		log.setPositionCode(position == null ? business.getPositionCode() : position.getPositionCode());
		log.setPositionName(position == null ? business.getPositionName() : position.getPositionName());
		taProcessApprovalLogDao.insertSelective(log);

		// A fresh entity with only id, status and key set, so the selective update leaves every
		// other column of the business object alone.
		TaBaseBusinessObjEntity update = new TaBaseBusinessObjEntity();
		update.setId(business.getId());
		update.setRuntimeStatusId(statusId(STATUS_DOING));
		update.setProcessKey(processKey);
		taBaseBusinessObjDao.updateByPrimaryKeySelective(update);
		return instance;
	}

	/**
	 * Resolves the key in three steps. First the process entity already attached to the config,
	 * then a lookup of the config's process id, then the fallback, which may be null.
	 */
	private String processKey(TaProcessBusinessObjConfigEntity config, String fallback) {
		if (config != null && config.getTaProcessEntity() != null && StringUtils.isNotBlank(config.getTaProcessEntity().getProcessKey())) {
			return config.getTaProcessEntity().getProcessKey();
		}
		if (config != null && StringUtils.isNotBlank(config.getProcessId())) {
			TaProcessEntity process = taProcessDao.selectByPrimaryKey(config.getProcessId());
			if (process != null && StringUtils.isNotBlank(process.getProcessKey())) {
				return process.getProcessKey();
			}
		}
		return fallback;
	}

	private boolean isDeployedKey(String key) {
		// A key counts as deployed when any definition version with that key exists.
		return StringUtils.isNotBlank(key) && repositoryService.createProcessDefinitionQuery().processDefinitionKey(key).count() > 0;
	}

	// ---------------------------------------------------------------- lists

	@Override
	public List<MyInstanceVo> findMyStartedProcessList(MyInstanceVo myInstanceVo, Page page) {
		TmPositionVo position = resource.getCurrPosition();
		if (position == null) {
			throw new BusinessException("未登录或当前职位为空");
		}
		// Matches the position code that start() set as the authenticated user.
		HistoricProcessInstanceQuery query = historyService.createHistoricProcessInstanceQuery().startedBy(position.getPositionCode());
		if (myInstanceVo != null) {
			// A null filter VO lists every instance this position started.
			filter(query, myInstanceVo.getProcessDefinitionKey(), myInstanceVo.getProcessInstanceId());
		}
		List<MyInstanceVo> result = new ArrayList<>();
		// Each row reuses toVo, so it costs the same per-row queries as the all-instance list.
		for (HistoricProcessInstance instance : page(query, page)) {
			MyInstanceVo vo = new MyInstanceVo();
			ProcessInstanceVo row = toVo(instance);
			vo.setId(row.getId());
			vo.setProcessInstanceId(row.getProcessInstanceId());
			vo.setProcessDefinitionId(row.getProcessDefinitionId());
			vo.setProcessDefinitionKey(row.getProcessDefinitionKey());
			vo.setProcessDefinitionName(row.getProcessDefinitionName());
			vo.setStartPositionCode(row.getStartPositionCode());
			vo.setStartPositionName(row.getStartPositionName());
			vo.setStartFullName(row.getStartFullName());
			vo.setStartUserName(row.getStartUserName());
			vo.setActivityName(row.getActivityName());
			vo.setActivityUser(row.getActivityUser());
			vo.setStartTime(row.getStartTime());
			vo.setEndTime(row.getEndTime());
			vo.setSpendTimes(row.getSpendTimes());
			vo.setTaskId(row.getTaskId());
			vo.setIsSuspended(row.getIsSuspended());
			vo.setProcessTitle(row.getProcessTitle());
			vo.setBusinessObjNum(row.getBusinessObjNum());
			// The VO carries the status code, such as "doing", not the status id.
			vo.setRuntimeStatus(row.getRuntimeStatusCode());
			result.add(vo);
		}
		return result;
	}

	@Override
	public List<ProcessInstanceVo> findProcessInstanceList(ProcessInstanceVo processInstanceVo, Page page) {
		HistoricProcessInstanceQuery query = historyService.createHistoricProcessInstanceQuery();
		if (processInstanceVo != null) {
			filter(query, processInstanceVo.getProcessDefinitionKey(), processInstanceVo.getProcessInstanceId());
			// The starter filter is applied after filter(); with no filter VO, every instance in
			// history is listed.
			if (StringUtils.isNotBlank(processInstanceVo.getStartPositionCode())) {
				query.startedBy(processInstanceVo.getStartPositionCode());
			}
		}
		List<ProcessInstanceVo> result = new ArrayList<>();
		for (HistoricProcessInstance instance : page(query, page)) {
			result.add(toVo(instance));
		}
		return result;
	}

	/**
	 * Blank values add no condition, so an empty VO filters nothing.
	 */
	private static void filter(HistoricProcessInstanceQuery query, String processDefinitionKey, String processInstanceId) {
		if (StringUtils.isNotBlank(processDefinitionKey)) {
			query.processDefinitionKey(processDefinitionKey);
		}
		if (StringUtils.isNotBlank(processInstanceId)) {
			query.processInstanceId(processInstanceId);
		}
	}

	private static List<HistoricProcessInstance> page(HistoricProcessInstanceQuery query, Page page) {
		// Newest instances first for both lists.
		query.orderByProcessInstanceStartTime().desc();
		if (page == null) {
			return query.list();
		}
		// The total is counted before the page is fetched and stored as a string in the page map.
		page.put(Page.TOTAL, String.valueOf(query.count()));
		// A missing or non-positive ROWS value falls back to Page.DEFAULT_PAGESIZE; ROWS 0 gives
		// the default size.
		int rows = page.getInt(Page.ROWS) > 0 ? page.getInt(Page.ROWS) : Integer.parseInt(Page.DEFAULT_PAGESIZE);
		return query.listPage(Math.max(0, page.getPageNo()), rows);
	}

	/** One instance row: definition, starter, open nodes and approvers, times, business object. */
	private ProcessInstanceVo toVo(HistoricProcessInstance instance) {
		ProcessInstanceVo vo = new ProcessInstanceVo();
		vo.setId(instance.getId());
		vo.setProcessInstanceId(instance.getId());
		vo.setProcessDefinitionId(instance.getProcessDefinitionId());
		// One definition query per row; when the definition is gone, key and name stay null.
		ProcessDefinition definition = repositoryService.createProcessDefinitionQuery()
				.processDefinitionId(instance.getProcessDefinitionId()).singleResult();
		if (definition != null) {
			vo.setProcessDefinitionKey(definition.getKey());
			vo.setProcessDefinitionName(definition.getName());
		}
		// The engine's start user id holds the position code set at start, so it goes into the
		// code field, and names come from the business object below.
		vo.setStartPositionCode(instance.getStartUserId());
		vo.setStartTime(DateUtils.format(instance.getStartTime(), DateUtils.DATETIME_PATTERN));
		vo.setEndTime(instance.getEndTime() == null ? null : DateUtils.format(instance.getEndTime(), DateUtils.DATETIME_PATTERN));
		// A running instance has a null end time and is passed to calSpendTimes as such.
		vo.setSpendTimes(DateUtils.calSpendTimes(vo.getStartTime(), vo.getEndTime()));
		// Open nodes and approvers are filled only while the instance runs; a finished instance
		// leaves them null.
		if (instance.getEndTime() == null) {
			List<String> names = new ArrayList<>();
			List<String> users = new ArrayList<>();
			for (Task task : taskService.createTaskQuery().processInstanceId(instance.getId()).list()) {
				// With parallel tasks, only the first task returned supplies the task id and the
				// Y/N suspension flag, while names and users cover them all.
				if (vo.getTaskId() == null) {
					vo.setTaskId(task.getId());
					vo.setIsSuspended(task.isSuspended() ? "Y" : "N");
				}
				names.add(task.getName());
				// An assigned task lists only its assignee. An unassigned one lists its candidate
				// users, and candidate groups are ignored.
				if (StringUtils.isNotBlank(task.getAssignee())) {
					users.add(task.getAssignee());
				} else {
					for (IdentityLink link : taskService.getIdentityLinksForTask(task.getId())) {
						if (IdentityLinkType.CANDIDATE.equals(link.getType()) && link.getUserId() != null) {
							users.add(link.getUserId());
						}
					}
				}
			}
			vo.setActivityName(String.join(",", names));
			vo.setActivityUser(String.join(",", users));
		}
		if (StringUtils.isNotBlank(instance.getBusinessKey())) {
			// The business key is the business object id that start() passed to the engine.
			TaBaseBusinessObjEntity business = taBaseBusinessObjDao.selectByPrimaryKey(instance.getBusinessKey());
			if (business != null) {
				vo.setStartPositionName(business.getPositionName());
				vo.setStartFullName(business.getFullName());
				vo.setStartUserName(business.getUserName());
				vo.setProcessTitle(business.getProcessTitle());
				vo.setBusinessObjNum(business.getNum());
				// The status id is turned into its code, which costs one more query per row.
				vo.setRuntimeStatusCode(statusCode(business.getRuntimeStatusId()));
			}
		}
		return vo;
	}

	// ---------------------------------------------------------------- single instance

	@Override
	public String getProcessInstanceIdByTaskId(String taskId) {
		return taTaskService.getProcessInstanceId(taskId);
	}

	@Override
	public BusinessFormVo getProcessInstanceBusinessForm(String processInstanceId) {
		return taTaskService.getBusinessFormByProcessInstanceId(processInstanceId);
	}

	@Override
	public InputStream getProcessInstancePicInfo(String processInstanceId) {
		// The diagram is rendered inside an engine command, so it runs with the engine's command
		// context.
		return managementService.executeCommand(new HistoryProcessInstanceDiagramCmd(processInstanceId));
	}

	@Override
	public List<HistoryTaskVo> findProcessInstanceHistoryTaskList(HistoryTaskVo historyTaskVo, Page page) {
		if (historyTaskVo == null || StringUtils.isBlank(historyTaskVo.getProcessInstanceId())) {
			throw new BusinessException("流程实例ID（processInstanceId）为空");
		}
		HistoricTaskInstanceToHistoryTaskVo transformer = new HistoricTaskInstanceToHistoryTaskVo();
		List<HistoryTaskVo> result = new ArrayList<>();
		historyService.createHistoricTaskInstanceQuery().processInstanceId(historyTaskVo.getProcessInstanceId())
				.orderByHistoricTaskInstanceStartTime().asc().list().forEach(t -> result.add(transformer.apply(t)));
		return result;
	}

	@Override
	public List<ActivityImpl> findDiagramPositionList(String procinsId) {
		return managementService.executeCommand(new HistoryProcessInstanceDiagramPositionCmd(procinsId));
	}

	@Override
	public void deleteProcessInstance(MyInstanceVo myInstanceVo) {
		// The delete reason records the current resource name; no comment, log or business status
		// change is written.
		runtimeService.deleteProcessInstance(myInstanceVo.getProcessInstanceId(), "发起人" + resource.getCreateName() + "删除流程实例");
	}

	/** Recall by the starter: not once completed or rejected; the business object becomes recover. */
	@Override
	public void callBackProcess(MyInstanceVo myInstanceVo) {
		// The runtime query finds only running instances, so an ended instance yields null.
		ProcessInstance instance = runtimeService.createProcessInstanceQuery()
				.processInstanceId(myInstanceVo.getProcessInstanceId()).singleResult();
		if (instance == null) {
			throw new BusinessException("流程已结束不能追回");
		}
		TaBaseBusinessObjEntity business = StringUtils.isBlank(instance.getBusinessKey()) ? null
				: taBaseBusinessObjDao.selectByPrimaryKey(instance.getBusinessKey());
		// An instance without a business key or business object skips the status checks and update
		// but is still removed.
		String code = business == null ? null : statusCode(business.getRuntimeStatusId());
		if (STATUS_COMPLETED.equals(code)) {
			throw new BusinessException("流程已完成不能追回");
		}
		if (STATUS_REJECT.equals(code)) {
			throw new BusinessException("流程已驳回不能追回");
		}
		// The comment is added while the instance still exists.
		taskService.addComment(null, instance.getId(), CommentUtil.buildRecoverComment(resource.getCreateName(), "追回流程"));
		if (business != null) {
			TaBaseBusinessObjEntity update = new TaBaseBusinessObjEntity();
			update.setId(business.getId());
			// Status recover lets checkStartable accept the object again.
			update.setRuntimeStatusId(statusId(STATUS_RECOVER));
			taBaseBusinessObjDao.updateByPrimaryKeySelective(update);
		}
		// The delete reason is the status code "recover".
		runtimeService.deleteProcessInstance(instance.getId(), STATUS_RECOVER);
	}

	@Override
	public void closeProcessInstance(MyInstanceVo myInstanceVo) {
		String createName = resource.getCreateName();
		// The close comment goes in before deletion, and the business object's status is left
		// unchanged.
		taskService.addComment(null, myInstanceVo.getProcessInstanceId(), CommentUtil.buildCloseComment(createName, "关闭流程"));
		runtimeService.deleteProcessInstance(myInstanceVo.getProcessInstanceId(), createName + "关闭流程实例");
	}

	@Override
	public void suspendProcessInstance(MyInstanceVo myInstanceVo) {
		// Suspended tasks drop out of the task service's active task list until the instance is
		// activated again.
		runtimeService.suspendProcessInstanceById(myInstanceVo.getProcessInstanceId());
	}

	@Override
	public void activateProcessInstance(MyInstanceVo myInstanceVo) {
		runtimeService.activateProcessInstanceById(myInstanceVo.getProcessInstanceId());
	}

	// ---------------------------------------------------------------- helpers

	private TaBaseBusinessObjEntity requireBusiness(String id) {
		// A blank id is treated as not found and skips the query, so the message shows the id as
		// given, even null.
		TaBaseBusinessObjEntity business = StringUtils.isBlank(id) ? null : taBaseBusinessObjDao.selectByPrimaryKey(id);
		if (business == null) {
			throw new BusinessException("业务对象不存在：" + id);
		}
		return business;
	}

	/**
	 * A blank id or unknown status row yields null, which checkStartable reads as startable.
	 */
	private String statusCode(String statusId) {
		if (StringUtils.isBlank(statusId)) {
			return null;
		}
		TaRuntimeStatusEntity status = taRuntimeStatusDao.selectByPrimaryKey(statusId);
		return status == null ? null : status.getCode();
	}

	private String statusId(String code) {
		Example example = new Example(TaRuntimeStatusEntity.class);
		example.createCriteria().andEqualTo("code", code);
		// Several rows with the same code are allowed and the first one wins; none at all is a
		// configuration error.
		List<TaRuntimeStatusEntity> statuses = taRuntimeStatusDao.selectByExample(example);
		if (statuses.isEmpty()) {
			throw new BusinessException("运行状态" + code + "未配置(ta_runtime_status)");
		}
		return statuses.get(0).getId();
	}
}
