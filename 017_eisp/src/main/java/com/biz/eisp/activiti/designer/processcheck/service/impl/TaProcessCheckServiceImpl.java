/*
 * Runs a trial pass of an Activiti process definition and keeps an HTML log of each step as check
 * records. createProcessCheck builds a start item plus one item per user task, caches it under
 * "PRO_CK_"+processId and clears stale state-"0" records; saveRecord then persists that cached
 * list. passCkReq runs one item at a time: the TO_START item starts an instance tagged
 * FROM_TYPE=PROCESS_PASS_CHECK, and every other item completes that instance's tasks for one node.
 * Item state "0" means not run, "1" passed and "2" failed; node items depend on the start item's
 * stored processInsId, so the start item must run first.
 */
package com.biz.eisp.activiti.designer.processcheck.service.impl;

import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckBatch;
import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckDetail;
import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckRecord;
import com.biz.eisp.activiti.designer.processcheck.service.TaProcessCheckService;
import com.biz.eisp.activiti.designer.processcheck.vo.ProcCkQuerySetVo;
import com.biz.eisp.activiti.designer.processcheck.vo.TaProcessCkRecordVo;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeProEntity;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessNodeService;
import com.biz.eisp.activiti.util.DateUtils;
import com.biz.eisp.activiti.util.EhcacheUtil;
import com.biz.eisp.activiti.util.JsonUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.mdm.position.entity.TmPositionEntity;
import com.biz.eisp.mdm.position.service.TmPositionService;
import com.biz.eisp.mdm.position.vo.TmPositionVo;
import com.biz.eisp.mdm.user.service.TmUserService;
import com.biz.eisp.mdm.user.vo.TmUserVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.activiti.bpmn.model.BpmnModel;
import org.activiti.bpmn.model.FlowElement;
import org.activiti.bpmn.model.SequenceFlow;
import org.activiti.bpmn.model.UserTask;
import org.activiti.engine.IdentityService;
import org.activiti.engine.RepositoryService;
import org.activiti.engine.RuntimeService;
import org.activiti.engine.TaskService;
import org.activiti.engine.repository.ProcessDefinition;
import org.activiti.engine.runtime.ProcessInstance;
import org.activiti.engine.task.IdentityLink;
import org.activiti.engine.task.Task;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 类描述：流程检测
 */
@Service("taProcessCheckService")
@Transactional
public class TaProcessCheckServiceImpl extends BaseServiceImpl implements TaProcessCheckService {

    /**
     * Used to find the latest definition and its BPMN model, and to resolve a task's process key.
     */
    @Autowired
    private RepositoryService repositoryService;

    @Autowired
    private IdentityService identityService;

    /**
     * Starts trial instances, reads execution variables and deletes leftover trial instances.
     */
    @Autowired
    private RuntimeService runtimeService;

    /**
     * Queries and completes the tasks a trial instance produces, and reads candidate identity
     * links.
     */
    @Autowired
    private TaskService taskService;

    @Autowired
    private TmPositionService tmPositionService;

    @Autowired
    private TmUserService tmUserService;

    /**
     * Only used in completeTask to confirm the task's definition has a node row.
     */
    @Autowired
    private TaProcessNodeService taProcessNodeService;

    /**
     * 创建流程要检测的节点出来
     * @Title: createProcessCheck 
     * @param processKey
     * @throws Exception
     * @return TaProcessCkRecordVo
     */
    @Override
    public TaProcessCkRecordVo createProcessCheck(String processKey) throws Exception {
        // The TaProcessEntity row supplies both the id used as the cache key and the key of the
        // Activiti definition.
        TaProcessEntity process = this.findUniqueByProperty(TaProcessEntity.class, "processKey", processKey);
        TaProcessCkRecordVo vo = new TaProcessCkRecordVo();
        String processId = process.getId();
        vo.setProcessId(processId);
        // State "0" marks a record not yet saved as run; delNoCkRecordAndDetails deletes records
        // in this state for the same process.
        vo.setState("0");
        vo.setIsBatchUser(0);
        vo.setTitle(process.getProcessName() + "_检测报告");
        List<TaProcessCheckDetail> ckPassDetails = new ArrayList<TaProcessCheckDetail>();
        // Synthetic first item: its key TO_START makes passCkReq send it to passStarPro rather
        // than passProNode.
        TaProcessCheckDetail ckd = new TaProcessCheckDetail();
        ckd.setCheckType("PASS");
        ckd.setNodeName("发起");
        ckd.setNodeKey("TO_START");
        ckd.setState("0");
        ckPassDetails.add(ckd);
        // Reads the latest deployed version, so items match what a new instance would actually
        // run.
        org.activiti.bpmn.model.Process p = this.getActProcess(process.getProcessKey());
        Collection<FlowElement> flowElements = p.getFlowElements();
        // Only UserTask elements become items; gateways, events and flows are skipped, and items
        // follow the order the model's collection yields them.
        for (FlowElement flowElement : flowElements) {
            if (flowElement instanceof UserTask) {
                ckd = new TaProcessCheckDetail();
                ckd.setCheckType("PASS");
                ckd.setNodeName(flowElement.getName());
                ckd.setNodeKey(flowElement.getId());
                ckd.setState("0");
                ckPassDetails.add(ckd);
            }
        }
        vo.setCkPassDetails(ckPassDetails);
        // Nothing is persisted here; saveRecord reads this cached VO back under the same key.
        EhcacheUtil.putItem("PRO_CK_" + processId, vo);
        //删除无效的检测记录，以及检测明细数据
        this.delNoCkRecordAndDetails(processId, process.getProcessKey());
        return vo;
    }

    /**
     * Removes state-"0" records of the process with their details, then deletes every running
     * instance of the process key that carries FROM_TYPE=PROCESS_PASS_CHECK.
     */
    private void delNoCkRecordAndDetails(String processId, String procKey) {
        TaProcessCkRecordVo vo = new TaProcessCkRecordVo();
        vo.setProcessId(processId);
        vo.setState("0");
        List<TaProcessCkRecordVo> list = this.getCkRecords(vo);
        if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
            for (TaProcessCkRecordVo t : list) {
                // Details are deleted before their parent record, using the record id they point
                // to.
                this.deleteAllEntity(this.findCheckDetails(t.getId()));
                this.deleteEntityById(TaProcessCheckRecord.class, t.getId());
            }
        }

        //删除该流程检测时产生的运行中任务
        List<Task> tasks = taskService.createTaskQuery().processDefinitionKey(procKey)
            .processVariableValueEquals("FROM_TYPE", "PROCESS_PASS_CHECK").list();
        // Several tasks can belong to one instance; the list makes sure each instance is deleted
        // only once.
        List<String> delInsIds = new ArrayList<String>();
        for (Task task : tasks) {
            // The process instance behind each task is deleted through the engine, which removes
            // its tasks, executions, variables and identity links together.
            if (!delInsIds.contains(task.getProcessInstanceId())) {
                delInsIds.add(task.getProcessInstanceId());
                runtimeService.deleteProcessInstance(task.getProcessInstanceId(), "删除流程检测数据");
            }
        }
    }

    /**
     * 获取检测记录
     * @Title: getCkRecords 
     * @param vo
     * @return List<TaProcessCkRecordVo>
     */
    @Override
    public List<TaProcessCkRecordVo> getCkRecords(TaProcessCkRecordVo vo) {
        // "1 = 1" lets each optional filter be added with " and"; a filter whose value is empty is
        // left out, so an empty VO returns every record.
        StringBuffer sb = new StringBuffer("select t.* from ta_process_check_record t where 1 = 1");
        List<Object> params = new ArrayList<Object>();
        if (StringUtils.isNotEmpty(vo.getProcessId())) {
            sb.append(" and t.process_id = ?");
            params.add(vo.getProcessId());
        }
        if (StringUtils.isNotEmpty(vo.getState())) {
            sb.append(" and t.state = ?");
            params.add(vo.getState());
        }
        // Newest first, by the stored check time string.
        sb.append(" order by t.check_time desc");
        return this.findBySql(TaProcessCkRecordVo.class, sb.toString(), params.toArray());
    }

    /**
     * 保存检测记录
     * @Title: saveRecord 
     * @param processId
     * @param proCkQuerySet
     * @return String
     */
    @Override
    public String saveRecord(String processId, String proCkQuerySet) throws Exception {
        // Needs createProcessCheck to have run for the same processId, because the VO comes only
        // from the cache.
        TaProcessCkRecordVo vo = (TaProcessCkRecordVo) EhcacheUtil.getItem("PRO_CK_" + processId);
        TaProcessCheckRecord entity = new TaProcessCheckRecord();
        entity.setCheckTime(DateUtils.getFormatDateStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        entity.setProcessId(vo.getProcessId());
        entity.setState(vo.getState());
        entity.setTitle(vo.getTitle());
        entity.setIsBatchUser(vo.getIsBatchUser());
        entity.setCkParams(proCkQuerySet);
        // The record is saved first so its generated id can be written into each detail's
        // recordId.
        this.save(entity);
        for (TaProcessCheckDetail detail : vo.getCkPassDetails()) {
            detail.setRecordId(entity.getId());
            this.save(detail);
        }
        // Removing the entry means a second call for the same processId finds no cached VO.
        EhcacheUtil.removeItem("PRO_CK_" + processId);//清除缓存
        return entity.getId();
    }

    /**
     * 检测节点
     * @Title: passCkReq 
     * @param detail
     * @return TaProcessCheckDetail
     */
    @Override
    public TaProcessCheckDetail passCkReq(TaProcessCheckDetail detail) throws Exception {
        if (detail != null) {
            // The TO_START key selects the start check; any other key is taken as a user task
            // definition id.
            if (detail.getNodeKey().equals("TO_START")) {
                detail = this.passStarPro(detail);
            } else {
                detail = this.passProNode(detail);
            }
            return detail;
        }
        // Reached only when detail is null.
        throw new Exception("未找到该检测记录项");
    }

    private TaProcessCheckDetail passProNode(TaProcessCheckDetail detail) throws Exception {
        detail.setCheckTime(DateUtils.getFormatDateStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        StringBuffer ckDetail = new StringBuffer();
        // An earlier result is kept so that running a node again appends a new log block instead
        // of replacing the old one.
        String oldCkResult = "";
        if (StringUtils.isNotEmpty(detail.getCheckResult())) {
            oldCkResult = detail.getCheckResult();
        }
        try {
            // Record and process lookups sit inside the try, so a missing row becomes a state-"2"
            // result rather than an exception to the caller.
            TaProcessCheckRecord record = this.get(TaProcessCheckRecord.class, detail.getRecordId());
            if (record == null)
                throw new Exception("未找到检测记录");
            TaProcessEntity process = this.get(TaProcessEntity.class, record.getProcessId());
            if (process == null)
                throw new Exception("未找到流程实体");
            // The start item stores the process instance id, so node checks need the start item to
            // have run first.
            TaProcessCheckDetail startDetail = this.findCheckDetail("TO_START", record.getId());
            List<Task> tasks = null;
            // Tasks are limited to the trial instance and this node's definition key; a node with
            // several active tasks, such as parallel ones, gives several results.
            tasks = taskService.createTaskQuery().processInstanceId(startDetail.getProcessInsId())
                .taskDefinitionKey(detail.getNodeKey()).list();
            // With zero tasks the loop does nothing and the node is still marked "1", with a log
            // that says 0 tasks.
            int taskSize = tasks.size();
            ckDetail.append("<p>检测出该节点产生了" + taskSize + "个任务</p>");
            int index = 1;
            for (Task task : tasks) {
                ckDetail.append("<p>开始处理第" + index + "个任务...</p>");
                // Completing each task moves the instance forward, which is what creates the tasks
                // the next node's check will find.
                ckDetail = this.completeTask(task, ckDetail);
                ckDetail.append("<p>处理第" + index + "个任务结束...</p>");
                index++;
            }
            detail.setState("1");
            detail.setProcessInsId(startDetail.getProcessInsId());
            detail.setCheckResult(oldCkResult + ckDetail.toString() + "<p>节点通过检测成功!</p>");
        } catch (Exception e) {
            e.printStackTrace();
            ckDetail.append("<p><span style=\"color:red\">节点通过检测失败!</span></p>");
            String msg = e.getMessage();
            if (StringUtils.isEmpty(msg)) {
                msg = "未知错误，日志未被捕获。";
            }
            ckDetail.append("<p><span style=\"color:red\">错误日志：" + msg + "</span></p>");
            detail.setState("2");
            detail.setCheckResult(oldCkResult + ckDetail.toString());
        } finally {
            // Both the success and the failure path end with this separator, so each run adds
            // exactly one block.
            detail.setCheckResult(detail.getCheckResult() + "<p>-----------------------------------------</p>");
            return detail;
        }
    }

    private StringBuffer completeTask(Task task, StringBuffer ckDetail) throws Exception {
        // Always true, so every task reached here is completed after its handler is logged.
        boolean toComplete = true;//是否完成当前节点
        String taskKey = task.getTaskDefinitionKey();
        // The key comes from the task's own definition, so it matches the version the instance was
        // started on.
        String processKey = repositoryService.createProcessDefinitionQuery()
            .processDefinitionId(task.getProcessDefinitionId()).singleResult().getKey();
        TaProcessNodeProEntity node = taProcessNodeService.getTaProcessNodeByVersionKey(task.getProcessDefinitionId(),
            processKey);
        if (node == null) {
            throw new java.lang.RuntimeException("节点表中未找到该节点！");
        }
        // proStartPosiCode is the variable passStarPro set from the initiator's position.
        Map<String, Object> variables = runtimeService.getVariables(task.getExecutionId());
        String proStartPosiCode = (String) variables.get("proStartPosiCode");
        // getPositionVoInfo throws if the variable is blank, which fails the node check.
        TmPositionVo vo = this.getPositionVoInfo(proStartPosiCode);
        TmPositionVo currVo = null;
        // For DEFAULT_START the handler shown is the initiator's position, not the task's
        // assignee.
        if (task.getTaskDefinitionKey().equals("DEFAULT_START")) {
            ckDetail.append("<p>任务处理人：[" + vo.getUserName() + "]" + vo.getFullName())
                .append("、职位[" + vo.getPositionCode() + "]" + vo.getPositionName() + "</p>");
        } else {
            if (StringUtils.isEmpty(task.getAssignee())) {
                // With no assignee, the candidate links are used; each user id on a link is
                // treated as a position code.
                List<IdentityLink> identityLinkList = taskService.getIdentityLinksForTask(task.getId());
                if (!CollectionUtil.listNotEmptyNotSizeZero(identityLinkList)) {
                    throw new RuntimeException("节点任务的[assignee]审批人字段为空！");
                }
                for (final IdentityLink identityLink : identityLinkList) {
                    // Group-only links have no user id and are skipped; the task is still
                    // completed even if no handler was logged.
                    if (StringUtils.isNotBlank(identityLink.getUserId())) {
                        //根据职位编码获取职位信息
                        currVo = this.getPositionVoInfo(identityLink.getUserId());
                        if (currVo == null) {
                            throw new RuntimeException("根据任务执行职位[" + identityLink.getUserId() + "]查询职位数据为空！");
                        }
                        ckDetail.append("<p>任务处理人：[" + currVo.getUserName() + "]" + currVo.getFullName())
                            .append("、职位[" + currVo.getPositionCode() + "]" + currVo.getPositionName() + "</p>");
                    }
                }
            } else {
                //根据职位编码获取职位信息
                currVo = this.getPositionVoInfo(task.getAssignee());
                if (currVo == null) {
                    throw new RuntimeException("根据任务执行职位[" + task.getAssignee() + "]查询职位数据为空！");
                }
                ckDetail.append("<p>任务处理人：[" + currVo.getUserName() + "]" + currVo.getFullName())
                    .append("、职位[" + currVo.getPositionCode() + "]" + currVo.getPositionName() + "</p>");
            }
        }
        //完成任务
        if (toComplete) {
            try {
                taskService.complete(task.getId());
            } catch (Exception e) {
                throw e;
            }
        }
        return ckDetail;
    }

    /**
     * Record and process lookups sit before the try, so a missing row throws to the caller instead
     * of being logged on the item.
     */
    private TaProcessCheckDetail passStarPro(TaProcessCheckDetail detail) throws Exception {
        detail.setCheckTime(DateUtils.getFormatDateStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        TaProcessCheckRecord record = this.get(TaProcessCheckRecord.class, detail.getRecordId());
        if (record == null)
            throw new Exception("未找到检测记录");
        TaProcessEntity process = this.get(TaProcessEntity.class, record.getProcessId());
        if (process == null)
            throw new Exception("未找到流程实体");
        String authenticatedUser = "";
        StringBuffer ckDetail = new StringBuffer();
        try {
            Map<String, Object> variables;
            // The check parameters saved on the record become the new instance's start variables.
            variables = this.getCkParams(record.getCkParams());
            // This tag is how delNoCkRecordAndDetails later finds and deletes trial instances.
            variables.put("FROM_TYPE", "PROCESS_PASS_CHECK");
            //测试发起人账号
            authenticatedUser = (String) variables.get("proStartUserName");
            // With no initiator given, "admin" is used and also written back into the variables.
            if (StringUtils.isEmpty(authenticatedUser)) {
                authenticatedUser = "admin";
                variables.put("proStartUserName", "admin");
                ckDetail.append("<p>未设置发起人账号，默认采用[" + authenticatedUser + "]去执行流程发起；</p>");
            } else {
                ckDetail.append("<p>采用设置的发起人账号[" + authenticatedUser + "]去执行流程发起；</p>");
            }
            //根据发起人查询发起人姓名和职位信息
            TmUserVo user = this.getUserVo(authenticatedUser);
            if (user == null) {
                ckDetail.append("<p><span style=\"color:red\">根据发起人账号[" + authenticatedUser + "]未找到对应用户;</span></p>");
                // The reason has already been logged, so the empty message only makes the catch
                // add its generic text.
                throw new Exception("");
            }
            TmPositionVo vo = this.getPositionVoById(user.getPositionId());
            if (vo == null) {
                ckDetail.append("<p><span style=\"color:red\">未找到发起人对应职位;</span></p>");
                throw new Exception("");
            }
            ckDetail.append("<p>发起人信息：[" + authenticatedUser + "]" + user.getFullName())
                .append("，职位[" + vo.getPositionCode() + "]" + vo.getPositionName() + "；</p>");
            // completeTask reads this variable to show the initiator at DEFAULT_START.
            variables.put("proStartPosiCode", vo.getPositionCode());
            //设置当前登录用户
            identityService.setAuthenticatedUserId(authenticatedUser);
            // A random UUID with its hyphens removed gives a 32-character business key, so every
            // trial instance gets a new one.
            String bussId = UUID.randomUUID().toString().replace("-", "");
            ProcessInstance processInstance = runtimeService.startProcessInstanceByKey(process.getProcessKey(), bussId,
                variables);
            ckDetail.append("<p>成功发起了流程，发起检测成功!</p>");
            detail.setState("1");
            // Every later node check of this record reads this id through
            // findCheckDetail("TO_START", ...).
            detail.setProcessInsId(processInstance.getProcessInstanceId());
            detail.setCheckResult(ckDetail.toString());
        } catch (Exception e) {
            ckDetail.append("<p><span style=\"color:red\">发起流程失败!</span></p>");
            String msg = e.getMessage();
            if (StringUtils.isEmpty(msg)) {
                msg = "未知错误，日志未被捕获。";
            } else if (msg.length() > 500) {
                msg = msg.substring(0, 500) + "...";
            }
            ckDetail.append("<p><span style=\"color:red\">错误日志：" + msg + "</span></p>");
            detail.setState("2");
            detail.setCheckResult(ckDetail.toString());
        } finally {
            detail.setCheckResult(detail.getCheckResult() + "<p>-----------------------------------------</p>");
            return detail;
        }
    }

    /**
     * 解析检测参数
     */
    @Override
    public HashMap<String, Object> getCkParams(String json) throws Exception {
        // Expects a flat JSON object of strings; null or empty input gives an empty map.
        HashMap<String, Object> result = new HashMap<String, Object>();
        if (StringUtils.isNotEmpty(json)) {
            HashMap<String, String> jsonMap = (HashMap<String, String>) JsonUtil.jsonToObject(json, Object.class);
            for (Map.Entry<String, String> entry : jsonMap.entrySet()) {
                // proStartUserName, title and isBatchUser are copied as they are; paramValue keys
                // are never copied on their own, only through their paramName pair.
                if ("proStartUserName".equals(entry.getKey())) {
                    result.put("proStartUserName", entry.getValue());
                    continue;
                } else if ("title".equals(entry.getKey())) {
                    result.put("title", entry.getValue());
                    continue;
                } else if ("isBatchUser".equals(entry.getKey())) {
                    result.put("isBatchUser", entry.getValue());
                    continue;
                } else if ("paramName".equals(entry.getKey()) && StringUtils.isNotBlank(entry.getValue())) {
                    String paramValue = jsonMap.get("paramValue");
                    // Only the exact strings "true" and "false" become Boolean; any other value
                    // stays a String.
                    if (paramValue.equals("true") || paramValue.equals("false")) {
                        result.put(entry.getValue(), Boolean.parseBoolean(paramValue));
                        continue;
                    }
                    result.put(entry.getValue(), paramValue);
                    continue;
                } else if (entry.getKey().contains("paramName") && StringUtils.isNotBlank(entry.getValue())) {
                    String index = entry.getKey().replace("paramName", "");
                    String paramValue = jsonMap.get("paramValue" + index);
                    if (paramValue.equals("true") || paramValue.equals("false")) {
                        result.put(entry.getValue(), Boolean.parseBoolean(paramValue));
                        continue;
                    }
                    result.put(entry.getValue(), paramValue);
                }
            }
        }
        return result;
    }

    /**
     * 获取检测记录下的节点检测详细
     * @Title: findCheckDetail 
     * @param nodeCode
     * @param recordId
     * @return TaProcessCheckDetail
     */
    @Override
    public TaProcessCheckDetail findCheckDetail(String nodeCode, String recordId) {
        // Returns the first matching detail, or null when the record has no item with that key.
        List<TaProcessCheckDetail> list = this.findBySql(TaProcessCheckDetail.class,
            "select * from ta_process_check_detail where node_key = ? and record_id = ?", nodeCode, recordId);
        if (list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * 获取所有的检测详细
     * @Title: findCheckDetails 
     * @param recordId
     * @return List<TaProcessCheckDetail>
     */
    @Override
    public List<TaProcessCheckDetail> findCheckDetails(String recordId) {
        return this.findBySql(TaProcessCheckDetail.class,
            "select * from ta_process_check_detail where record_id = ?", recordId);
    }

    @Override
    public List<TaProcessCheckBatch> findCheckBatchs(String recordId) {
        // Batch rows hold the per-user results that saveBatchCk writes for a batch record.
        return this.findBySql(TaProcessCheckBatch.class, "select * from ta_process_check_batch where record_id = ?",
            recordId);
    }

    private org.activiti.bpmn.model.Process getActProcess(String processKey) {
        // latestVersion with singleResult picks the newest deployed version of the key.
        ProcessDefinition pf = repositoryService.createProcessDefinitionQuery().processDefinitionKey(processKey)
            .latestVersion().singleResult();
        BpmnModel bpmnModel = repositoryService.getBpmnModel(pf.getId());
        // Only the first process in the model is used.
        return bpmnModel.getProcesses().get(0);
    }

    @SuppressWarnings({ "rawtypes" })
    @Override
    public List<ProcCkQuerySetVo> checkQuerySet(String processId) {
        List<ProcCkQuerySetVo> params = new ArrayList<ProcCkQuerySetVo>();
        TaProcessEntity proc = this.get(TaProcessEntity.class, processId);
        org.activiti.bpmn.model.Process process = this.getActProcess(proc.getProcessKey());
        Collection<FlowElement> flowElements = process.getFlowElements();
        for (FlowElement flowElement : flowElements) {
            if (flowElement instanceof SequenceFlow) {
                SequenceFlow sequenceFlow = (SequenceFlow) flowElement;
                String condition = sequenceFlow.getConditionExpression();
                if (StringUtils.isNotEmpty(condition)) {
                    params.add(new ProcCkQuerySetVo(condition, "", sequenceFlow.getName(), "1"));//参数有：条件表达式、参数名称、描述、数据类型
                }
            }
        }
        return params;
    }

    @Override
    public void updateCkRecord(TaProcessCheckRecord entity) throws Exception {
        // Only title, parameters, state and remark are copied onto the stored row; an unknown id
        // changes nothing.
        TaProcessCheckRecord oldEntity = this.get(TaProcessCheckRecord.class, entity.getId());
        if (oldEntity != null) {
            oldEntity.setTitle(entity.getTitle());
            oldEntity.setCkParams(entity.getCkParams());
            oldEntity.setState(entity.getState());
            oldEntity.setResultRemark(entity.getResultRemark());
            this.updateEntity(oldEntity);
        }
    }

    @Override
    public void deleteHis(String id) throws Exception {
        // Removes the record, its node details and its batch rows, all matched by the same record
        // id.
        this.deleteEntityById(TaProcessCheckRecord.class, id);
        this.deleteAllEntity(this.findCheckDetails(id));
        this.deleteAllEntity(this.findCheckBatchs(id));
    }

    @Override
    public TaProcessCkRecordVo findRecordDetail(String recordId) throws Exception {
        // Builds the full view: parsed parameters, the conditional flows of the process, node
        // details and batch rows; returns null when no record has the id.
        List<TaProcessCkRecordVo> list = this.findBySql(TaProcessCkRecordVo.class,
            "select * from ta_process_check_record where id = ? ", recordId);
        if (list.size() > 0) {
            TaProcessCkRecordVo vo = list.get(0);
            vo.setCkParamMap(this.getCkParams(vo.getCkParams()));
            vo.setRealParams(this.checkQuerySet(vo.getProcessId()));
            vo.setCkPassDetails(this.findCheckDetails(recordId));
            vo.setBatchDetails(this.findCheckBatchs(recordId));
            return vo;
        }
        return null;
    }

    @Override
    public List<String> getBatchUserIds(String proCkQuerySet) throws Exception {
        List<String> list = new ArrayList<String>();
        HashMap<String, Object> map = this.getCkParams(proCkQuerySet);
        String strUsers = (String) map.get("proStartUserName");
        if (StringUtils.isBlank(strUsers)) {
            throw new Exception("用户参数为空");
        }
        // A comma-separated list: "a,,b,a" gives [a, b]; blank parts are dropped and repeats keep
        // their first position, with no trimming.
        String[] users = strUsers.split(",");
        for (String user : users) {
            if (StringUtils.isNotBlank(user)) {
                if (!list.contains(user))
                    list.add(user);
            }
        }
        // Reached when the list held only blank parts, for example ",,".
        if (list.size() == 0)
            throw new Exception("检测用户为空");
        return list;
    }

    @Override
    public void saveBatchCk(String batchId, String resultRemark) throws Exception {
        // Reads the batch VO and its failure count from two cache entries keyed by batchId.
        TaProcessCkRecordVo vo = (TaProcessCkRecordVo) EhcacheUtil.getItem("PRO_CK_" + batchId);
        TaProcessCheckRecord entity = new TaProcessCheckRecord();
        entity.setCheckTime(vo.getCheckTime());
        entity.setProcessId(vo.getProcessId());
        entity.setState("1");
        // Any failure count above zero marks the whole batch record "2"; otherwise it is "1".
        int fail = (Integer) EhcacheUtil.getItem("PRO_CK_PG_FAIL_" + batchId);
        if (fail > 0) {
            entity.setState("2");
        }
        entity.setTitle(vo.getTitle() + "(批量)");
        entity.setIsBatchUser(vo.getIsBatchUser());
        entity.setCkParams(vo.getCkParams());
        entity.setResultRemark(resultRemark);
        this.save(entity);
        List<TaProcessCheckDetail> ckDetails = vo.getCkPassDetails();
        // Each user gets one batch row; the details whose userName matches are stamped with the
        // new record id and stored as JSON on that row, not saved as detail rows.
        for (String user : vo.getUsers()) {
            TaProcessCheckBatch batch = new TaProcessCheckBatch();
            batch.setRecordId(entity.getId());
            batch.setUserName(user);
            List<TaProcessCheckDetail> details = new ArrayList<TaProcessCheckDetail>();
            for (TaProcessCheckDetail detail : ckDetails) {
                if (user.equals(detail.getUserName())) {
                    detail.setRecordId(entity.getId());
                    details.add(detail);
                }
            }
            batch.setJsonData(JsonUtil.toJson(details));
            this.save(batch);
        }
    }

    /**
     * 根据职位编码获取职位实体VO
     * @param positionCode
     * @return TmPositionVo
     */
    private TmPositionVo getPositionVoInfo(final String positionCode) {
        // A blank code throws; no match returns null; when several positions match, the first is
        // used.
        if (StringUtils.isBlank(positionCode)) {
            throw new RuntimeException("未传递职位编码信息");
        }
        TmPositionVo paramVo = new TmPositionVo();
        paramVo.setPositionCode(positionCode);
        List<TmPositionVo> list = tmPositionService.findPositionByConditions(paramVo, null);
        if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
            return list.get(0);
        } else {
            return null;
        }
    }

    private TmPositionVo getPositionVoById(final String id) {
        // Goes from position id to position code so that the returned VO has the same fields as a
        // lookup by code.
        TmPositionEntity positionEntity = tmPositionService.get(TmPositionEntity.class, id);
        if (positionEntity == null) {
            return null;
        } else {
            return this.getPositionVoInfo(positionEntity.getPositionCode());
        }
    }

    private TmUserVo getUserVo(final String userName) {
        TmUserVo paramVo = new TmUserVo();
        paramVo.setUserName(userName);
        // Looks the user up by user name only; passStarPro treats a null result as an unknown
        // initiator.
        TmUserVo userVo = tmUserService.getTmUser(paramVo);
        return userVo;
    }
}
