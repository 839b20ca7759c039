/*
 * Runs a test pass through a deployed Activiti process and records the outcome as a check report.
 * createProcessCheck builds an unsaved report and caches it under "PRO_CK_" plus the process id.
 * That report holds one pending detail for starting the process and one for each user task.
 * saveRecord later persists the cached report with its details. passCkReq then drives each detail:
 * the start detail launches a real process instance with variables parsed from the record's stored
 * JSON, and each node detail completes the tasks that instance has open at that node, writing an
 * HTML log into the detail. Batch checks store per-user detail lists as JSON, and the class-level
 * transaction wraps each public method.
 */
package com.biz.eisp.activiti.designer.processcheck.service.impl;

import com.biz.eisp.activiti.TaProcessFeign;
import com.biz.eisp.activiti.designer.processcheck.dao.TaProcessCheckBatchDao;
import com.biz.eisp.activiti.designer.processcheck.dao.TaProcessCheckDetailDao;
import com.biz.eisp.activiti.designer.processcheck.dao.TaProcessCheckRecordDao;
import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckBatch;
import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckDetail;
import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckRecord;
import com.biz.eisp.activiti.designer.processcheck.service.TaProcessCheckService;
import com.biz.eisp.activiti.designer.processcheck.vo.ProcCkQuerySetVo;
import com.biz.eisp.activiti.designer.processcheck.vo.TaProcessCkRecordVo;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessDao;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeProEntity;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessNodeService;
import com.biz.eisp.activiti.runtime.dao.ActRuTaskDao;
import com.biz.eisp.activiti.util.EhcacheUtil;
import com.biz.eisp.activiti.util.JsonUtil;
import com.biz.eisp.api.feign.TmPositionFeign;
import com.biz.eisp.api.feign.TmUserFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.user.TmUserQueryVo;
import com.biz.eisp.user.TmUserVo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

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
import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * Description: 流程检测service
 */
@Service("taProcessCheckService")
@Transactional
public class TaProcessCheckServiceImpl implements TaProcessCheckService {

    /**
     * Activiti engine services: repository for definitions and BPMN models, identity for the
     * starter, runtime for starting, reading variables and deleting instances, and task for
     * querying and completing tasks.
     */
    @Autowired
    private RepositoryService repositoryService;
    @Autowired
    private IdentityService identityService;
    @Autowired
    private RuntimeService runtimeService;
    @Autowired
    private TaskService taskService;
    @Autowired
    private TaProcessNodeService taProcessNodeService;
    /**
     * Remote process lookup, used only when creating a check; later steps read processes by id
     * through taProcessDao.
     */
    @Autowired
    private TaProcessFeign taProcessFeign;

    @Autowired
    TaProcessCheckDetailDao taProcessCheckDetailDao;

    @Autowired
    TaProcessCheckRecordDao taProcessCheckRecordDao;

    @Autowired
    ActRuTaskDao actRuTaskDao;

    @Autowired
    private TaProcessDao taProcessDao;

    /**
     * Holds per-user results of batch checks, one row per user with that user's details serialized
     * as JSON.
     */
    @Autowired
    private TaProcessCheckBatchDao taProcessCheckBatchDao;

    /**
     * Remote lookups of positions, by id or by code, and of users by username.
     */
    @Autowired
    private TmPositionFeign tmPositionFeign;
    @Autowired
    private TmUserFeign tmUserFeign;

    /**
     * Returns the new report without saving it; the VO lives only in the cache until saveRecord is
     * called with the same process id. If the remote lookup returns nothing, the freshly
     * constructed entity stays in place.
     */
    @Override
    public TaProcessCkRecordVo createProcessCheck(String processKey) throws Exception{
        TaProcessEntity process = new TaProcessEntity();

        // 根据processKey查询工作流数据
        AjaxJson<TaProcessEntity> ajaxJson = taProcessFeign.getTaProcessEntityByProcessKey(Lists.newArrayList(processKey));
        List<TaProcessEntity> taProcessEntities = ajaxJson.getObjList();

        // When the key yields several entities, only the first is used.
        if (CollectionUtil.listNotEmptyNotSizeZero(taProcessEntities)) process = taProcessEntities.get(0);

        // 缓存构建的检测记录
        TaProcessCkRecordVo vo = new TaProcessCkRecordVo();
        String processId = process.getId();
        vo.setProcessId(processId);
        // State "0" marks a report not yet turned into a stored result; the cleanup below deletes
        // persisted records in this state.
        vo.setState("0");
        vo.setIsBatchUser(0);
        vo.setTitle(process.getProcessName() + "_检测报告");
        // 检测明细
        List<TaProcessCheckDetail> ckPassDetails = new ArrayList<TaProcessCheckDetail>();
        // 发起项明细
        TaProcessCheckDetail ckd = new TaProcessCheckDetail();
        ckd.setCheckType("PASS");
        ckd.setNodeName("发起");
        ckd.setNodeKey("TO_START");
        ckd.setState("0");
        ckPassDetails.add(ckd);
        // 节点项明细
        org.activiti.bpmn.model.Process proc = getActProcess(process.getProcessKey());
        Collection<FlowElement> flowElements = proc.getFlowElements();
        // Only UserTask elements get a detail, in the order getFlowElements returns them;
        // gateways, events and flows are skipped. For a process with a start event, two user tasks
        // and an end event, the report holds three details.
        for (FlowElement flowElement : flowElements) {
            if (flowElement instanceof UserTask){
                ckd = new TaProcessCheckDetail();
                ckd.setCheckType("PASS");
                ckd.setNodeName(flowElement.getName());
                ckd.setNodeKey(flowElement.getId());
                ckd.setState("0");
                ckPassDetails.add(ckd);
            }
        }
        vo.setCkPassDetails(ckPassDetails);

        // Caching comes before the cleanup, which only touches database rows and running
        // instances, so the cached VO is not affected by it.
        EhcacheUtil.putItem("PRO_CK_" + processId, vo);
        // 清理之前有过，但未生成报告的检测记录以及明细,检测任务
        delNoCkRecordAndDetails(processId, process.getProcessKey());

        return vo;
    }

    /**
     * 清理之前有过，但未生成报告的检测记录以及明细,检测任务
     * @param processId
     */
    private void delNoCkRecordAndDetails(String processId, String procKey){
        // 清理检测记录以及明细
        TaProcessCkRecordVo vo = new TaProcessCkRecordVo();
        // Selects this process's stored records still in state "0" and deletes each one's details
        // before the record itself.
        vo.setProcessId(processId);
        vo.setState("0");
        List<TaProcessCkRecordVo> list = getCkRecords(vo);
        if (CollectionUtil.listNotEmptyNotSizeZero(list)){
            for (TaProcessCkRecordVo t : list) {
                List<TaProcessCheckDetail> list1 = findCheckDetails(t.getId());
                if (CollectionUtil.listNotEmptyNotSizeZero(list1)){
                    list1.forEach(item -> taProcessCheckDetailDao.delete(item));
                }
                taProcessCheckRecordDao.deleteByPrimaryKey(t.getId());
            }
        }
        // 清理检测任务
        List<Task> tasks = taskService.createTaskQuery().
                processDefinitionKey(procKey).
                processVariableValueEquals("FROM_TYPE", "PROCESS_PASS_CHECK").list();
        // The query finds running tasks of any instance of this process key that carries the
        // FROM_TYPE marker set by passStarPro. They are reduced to distinct instance ids, so an
        // instance with several open tasks is deleted once.
        for (String procInsId : tasks.stream().map(Task::getProcessInstanceId).distinct().collect(Collectors.toList())) {
            // Each check process instance is removed through the engine's runtime service, together
            // with its executions, tasks, variables and identity links.
            runtimeService.deleteProcessInstance(procInsId, "PROCESS_PASS_CHECK");
        }
    }

    @Override
    public List<TaProcessCkRecordVo> getCkRecords(TaProcessCkRecordVo vo) {
        // 构建查询条件
        Example example = new Example(TaProcessCheckRecord.class);
        Example.Criteria criteria = example.createCriteria();
        // An empty or null process id or state adds no condition, so a VO with neither set returns
        // every record.
        if (StringUtils.isNotEmpty(vo.getProcessId())) criteria.andEqualTo("processId", vo.getProcessId());
        if (StringUtils.isNotEmpty(vo.getState())) criteria.andEqualTo("state", vo.getState());

        // 执行查询
        List<TaProcessCheckRecord> list = taProcessCheckRecordDao.selectByExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(list)){
            return list.stream().map(old->{
                TaProcessCkRecordVo taProcessCkRecordVo = new TaProcessCkRecordVo();
                // Properties are copied by matching name and type, so record fields with no
                // same-named VO property are dropped.
                BeanUtils.copyProperties(old,taProcessCkRecordVo);
                return taProcessCkRecordVo;
            }).collect(Collectors.toList());
        }

        // Callers get an empty list rather than null when nothing matches.
        return new ArrayList<TaProcessCkRecordVo>();
    }

    /**
     * Requires that createProcessCheck has cached a VO under "PRO_CK_" plus the same process id.
     * The record takes its state, title and batch flag from that VO and its check time from now.
     */
    @Override
    public String saveRecord(String processId, String proCkQuerySet) throws Exception{
        // 获取缓存记录
        TaProcessCkRecordVo vo = (TaProcessCkRecordVo) EhcacheUtil.getItem("PRO_CK_" + processId);
        // 保存检测记录
        TaProcessCheckRecord entity = new TaProcessCheckRecord();
        entity.setCheckTime(DateUtils.getFormatDateStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        entity.setProcessId(vo.getProcessId());
        entity.setState(vo.getState());
        entity.setTitle(vo.getTitle());
        entity.setIsBatchUser(vo.getIsBatchUser());
        // The raw settings JSON is stored unchanged; passStarPro and findRecordDetail later parse
        // it with getCkParams.
        entity.setCkParams(proCkQuerySet);
        taProcessCheckRecordDao.insertSelective(entity);
        // 保存检测记录明细
        for(TaProcessCheckDetail detail : vo.getCkPassDetails()){
            detail.setRecordId(entity.getId());
            taProcessCheckDetailDao.insertSelective(detail);
        }
        // 清除临时检测记录
        EhcacheUtil.removeItem("PRO_CK_" + processId);
        return entity.getId();
    }

    @Override
    public TaProcessCheckDetail passCkReq(TaProcessCheckDetail detail) throws Exception {
        if (detail != null) {
            // The TO_START key selects the start step; every other key is treated as a user-task
            // node.
            if (detail.getNodeKey().equals("TO_START")){
                // 检测发起节点
                detail = passStarPro(detail);
            } else {
                // 检测流程节点
                detail = passProNode(detail);
            }
        } else {
            // A null detail is the only case rejected here; the node path writes its failures into
            // the returned detail instead of throwing.
            throw new Exception("未找到该检测记录项");
        }
        return detail;
    }

    /**
     * Node step: completes every open task at this node in the instance started by this record's
     * TO_START detail, then marks the detail "1" on success or "2" on failure. The new log is
     * appended to any earlier result, so rechecking a node keeps the history, each run closed by a
     * dashed separator.
     */
    private TaProcessCheckDetail passProNode(TaProcessCheckDetail detail) throws Exception{
        detail.setCheckTime(DateUtils.getFormatDateStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        StringBuffer ckDetail = new StringBuffer();
        String oldCkResult = "";
        try {
            if (StringUtils.isNotEmpty(detail.getCheckResult())) oldCkResult = detail.getCheckResult();
            // These lookups sit inside the try, so a missing record or process becomes a red
            // failure line rather than an exception.
            TaProcessCheckRecord record = (TaProcessCheckRecord) taProcessCheckRecordDao.selectByPrimaryKey(detail.getRecordId());
            if (record == null) throw new Exception("未找到检测记录");
            TaProcessEntity process = (TaProcessEntity) taProcessDao.selectByPrimaryKey(record.getProcessId());
            if (process == null) throw new Exception("未找到流程实体");

            // The start detail must already have been checked, because its process instance id
            // drives the task query; node checks therefore follow the start check.
            TaProcessCheckDetail startDetail = findCheckDetail("TO_START", record.getId());
            List<Task> tasks = taskService.createTaskQuery().processInstanceId(startDetail.getProcessInsId()).taskDefinitionKey(detail.getNodeKey()).list();
            // With zero open tasks the loop does nothing and the node still passes. For example, a
            // node the instance is not currently at reports 0 tasks and succeeds.
            int taskSize = tasks.size();
            ckDetail.append("<p>检测出该节点产生了" + taskSize + "个任务</p>");
            int index = 1;
            for (Task task : tasks) {
                ckDetail.append("<p>开始处理第" + index + "个任务...</p>");
                // completeTask appends to and returns the same buffer. An exception from it stops
                // the loop, leaving later tasks open and sending control to the catch block.
                ckDetail = completeTask(task, ckDetail);
                ckDetail.append("<p>处理第" + index + "个任务结束...</p>");
                index ++;
            }
            detail.setState("1");
            // The node detail copies the instance id, so the report shows which run it acted on.
            detail.setProcessInsId(startDetail.getProcessInsId());
            detail.setCheckResult(oldCkResult + ckDetail.toString() + "<p>节点通过检测成功!</p>");
        } catch (Exception e) {
            e.printStackTrace();
            ckDetail.append("<p><span style=\"color:red\">节点通过检测失败!</span></p>");
            String msg = e.getMessage();
            // An exception without a message still gets a readable log line.
            if (StringUtils.isEmpty(msg)) msg = "未知错误，日志未被捕获。";
            ckDetail.append("<p><span style=\"color:red\">错误日志：" + html(msg) + "</span></p>");
            detail.setState("2");
            detail.setCheckResult(oldCkResult + ckDetail.toString());
        } finally {
            // Because the finally block returns, the detail is handed back in place of any
            // exception from the try or catch blocks.
            detail.setCheckResult(detail.getCheckResult() + "<p>-----------------------------------------</p>");
            return detail;
        }
    }

    /**
     * 完成节点任务
     */
    private StringBuffer completeTask(Task task, StringBuffer ckDetail) throws Exception {
        // toComplete is never changed, so every task that passes the handler checks below is
        // completed.
        boolean toComplete = true;

        // 获取任务任务节点KEY
        String taskKey = task.getTaskDefinitionKey();
        // The definition is looked up by the task's definition id, so it is the exact deployed
        // version the task belongs to.
        org.activiti.engine.repository.ProcessDefinition process = repositoryService
                .createProcessDefinitionQuery()
                .processDefinitionId(task.getProcessDefinitionId())
                .singleResult();
        // 获取流程定义KEY
        String proKey = process.getKey();
        //获得执行该任务的相关任务节点配置内容
        TaProcessNodeProEntity node = taProcessNodeService.getTaProcessNodeByVersionKey(task.getProcessDefinitionId(), taskKey);
        // 节点配置不存在则报错
        if(node == null){
            // Every task node needs a configuration row for this definition version; without one
            // the node check fails.
            throw new RuntimeException("节点表中未找到该节点！");
        }
        // 获取全局对象变量
        Map<String, Object> variables = runtimeService.getVariables(task.getExecutionId());
        // 获取全局变量[proStartPosiCode]
        String proStartPosiCode = (String) variables.get("proStartPosiCode");
        // proStartPosiCode was stored by passStarPro when the instance started; getPositionVoInfo
        // throws if it is blank.
        TmPositionVo vo = getPositionVoInfo(proStartPosiCode);
        //添加审批信息,并完成相关任务及任务责任人
        TmPositionVo currVo = null;
        //判断是否为默认发起人没完成节点
        if(task.getTaskDefinitionKey().equals("DEFAULT_START")){
            // The DEFAULT_START task is logged as handled by the starter's position rather than by
            // an assignee.
            ckDetail.append("<p>任务处理人：[" + html(vo.getUserName()) + "]" + html(vo.getFullname()))
                    .append("、职位[" + html(vo.getPositionCode()) + "]" + html(vo.getPositionName()) + "</p>");
        } else if (StringUtils.isEmpty(task.getAssignee())){
            // 查询任务是否又配置身份
            List<IdentityLink> identityLinkList = taskService.getIdentityLinksForTask(task.getId());
            // Without an assignee the task must have identity links. Each link with a user id is
            // read as a position code and logged, while links without one are skipped; having no
            // links at all fails the node.
            if (CollectionUtil.listNotEmptyNotSizeZero(identityLinkList)){
                for (IdentityLink identityLink : identityLinkList) {
                    if (StringUtils.isNotBlank(identityLink.getUserId())) {
                        currVo = getPositionVoInfo(identityLink.getUserId());
                        // A position code that resolves to nothing fails the node before any task
                        // is completed.
                        if (currVo == null) throw new RuntimeException("根据任务执行职位[" + identityLink.getUserId() + "]查询职位数据为空！");
                        ckDetail.append("<p>任务处理人：[" + html(currVo.getUserName()) + "]" + html(currVo.getFullname()))
                                .append("、职位[" + html(currVo.getPositionCode()) + "]" + html(currVo.getPositionName()) + "</p>");
                    }
                }
            }else {
                throw new RuntimeException("节点任务的[assignee]审批人字段为空！");
            }
        } else {
            // 查询任务的职位
            currVo = getPositionVoInfo(task.getAssignee());
            // With an assignee, its value is looked up as a position code; an unknown code fails
            // the node before completion.
            if (currVo == null) throw new RuntimeException("根据任务执行职位[" + task.getAssignee() + "]查询职位数据为空！");
            ckDetail.append("<p>任务处理人：[" + html(currVo.getUserName()) + "]" + html(currVo.getFullname()))
                    .append("、职位[" + html(currVo.getPositionCode()) + "]" + html(currVo.getPositionName()) + "</p>");
        }
        if (toComplete){
            // Completion lets the engine move the instance on, creating the tasks that the next
            // node check will find. An engine error is rethrown to passProNode's catch block.
            try {
                // 完成节点任务
                taskService.complete(task.getId());
            } catch (Exception e) {
                throw e;
            }
        }
        return ckDetail;
    }

    /**
     * Start step: starts a real instance of the record's process as the configured starter and
     * stores its instance id on the TO_START detail for later node checks. The record and process
     * lookups come before the try, so their exceptions reach the caller instead of being written
     * into the detail. Unlike node checks, a rerun replaces the earlier result instead of
     * appending to it.
     */
    private  TaProcessCheckDetail passStarPro(TaProcessCheckDetail detail) throws Exception {
        detail.setCheckTime(DateUtils.getFormatDateStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        // 查询记录数据
        TaProcessCheckRecord record = (TaProcessCheckRecord) taProcessCheckRecordDao.selectByPrimaryKey(detail.getRecordId());
        if (record == null) throw new Exception("未找到检测记录");
        // 查询流程数据
        TaProcessEntity process = (TaProcessEntity) taProcessDao.selectByPrimaryKey(record.getProcessId());
        if (process == null) throw new Exception("未找到流程实体");

        String authenticatedUser = "";
        // 检测发起项
        StringBuffer ckDetail = new StringBuffer();
        try {
            // 获取返回高级配置参数
            Map<String, Object> variables = getCkParams(record.getCkParams());
            // 添加参数
            variables.put("FROM_TYPE", "PROCESS_PASS_CHECK");
            // 查询人员信息
            authenticatedUser = (String) variables.get("proStartUserName");
            if (StringUtils.isEmpty(authenticatedUser)){
                // With no starter name configured, the check runs as admin and says so in the log.
                authenticatedUser = "admin";
                variables.put("proStartUserName", "admin");
                ckDetail.append("<p>未设置发起人账号，默认采用[" + html(authenticatedUser) + "]去执行流程发起；</p>");
            } else {
                ckDetail.append("<p>采用设置的发起人账号[" + html(authenticatedUser) + "]去执行流程发起；</p>");
            }

            // 查询相应人员，并添加职位编码信息
            TmUserVo user = getUserVo(authenticatedUser);
            if (user == null){
                ckDetail.append("<p><span style=\"color:red\">根据发起人账号[" +html(authenticatedUser)+"]未找到对应用户;</span></p>");
                // The empty message makes the catch block log the generic unknown-error line after
                // the specific red line added here.
                throw new Exception("");
            }

            // 获取职位编码
            AjaxJson<TmPositionVo> ajaxJson = tmPositionFeign.getPosition(user.getPosId(), "");
            TmPositionVo vo = ajaxJson.getObj();
            if (vo == null) {
                ckDetail.append("<p><span style=\"color:red\">未找到发起人对应职位;</span></p>");
                throw new Exception("");
            }
            ckDetail.append("<p>发起人信息：[" + html(authenticatedUser) + "]" + html(user.getFullname()))
                    .append("，职位[" + html(vo.getPositionCode()) + "]" + html(vo.getPositionName()) + "；</p>");
            // Stored as a process variable so completeTask can read the starter's position code
            // from any later task. The start call that follows runs as the authenticated starter
            // with a fresh random business key of 32 characters, so each run gets its own
            // instance.
            variables.put("proStartPosiCode", vo.getPositionCode());

            // 采用当前发起人去发起流程
            identityService.setAuthenticatedUserId(authenticatedUser);
            // 设置bussId
            String bussId = UUID.randomUUID().toString().replace("-", "");
            // 启动工作流
            ProcessInstance processInstance = runtimeService.startProcessInstanceByKey(process.getProcessKey(), bussId, variables);

            // 查询返回数据
            ckDetail.append("<p>成功发起了流程，发起检测成功!</p>");
            detail.setState("1");
            // passProNode reads this instance id from the TO_START detail.
            detail.setProcessInsId(processInstance.getProcessInstanceId());
            detail.setCheckResult(ckDetail.toString());
        } catch (Exception e) {
            ckDetail.append("<p><span style=\"color:red\">发起流程失败!</span></p>");
            String msg = e.getMessage();
            // Long messages are cut to 500 characters plus "...", so a 700-character engine error
            // keeps its first 500; empty messages get the generic text.
            if (StringUtils.isEmpty(msg)) msg = "未知错误，日志未被捕获。";
            else if (msg.length() > 500) msg = msg.substring(0, 500) + "...";
            ckDetail.append("<p><span style=\"color:red\">错误日志：" + html(msg) + "</span></p>");
            detail.setState("2");
            detail.setCheckResult(ckDetail.toString());
        } finally {
            // As in passProNode, the finally block adds the separator and returns the detail in
            // place of any exception from the try block.
            detail.setCheckResult(detail.getCheckResult() + "<p>-----------------------------------------</p>");
            return detail;
        }
    }

    /**
     * Turns the stored settings JSON into start variables. proStartUserName, title and isBatchUser
     * pass through, and each paramName/paramValue pair, optionally numbered, becomes a variable
     * named by the name's value. For example
     * {"paramName":"pass","paramValue":"true","paramName2":"amount","paramValue2":"500"} yields
     * pass=Boolean.TRUE and amount="500".
     */
    @Override
    public HashMap<String, Object> getCkParams(String json) throws Exception{
        HashMap<String, Object> result = new HashMap<>();
        // A null or empty string gives an empty map, not null.
        if (StringUtils.isNotEmpty(json)) {
            HashMap<String, String> jsonMap = (HashMap) JsonUtil.jsonToObject(json, Object.class);
            for (Map.Entry<String, String> entry : jsonMap.entrySet()) {
                if ("proStartUserName".equals(entry.getKey())) {
                    result.put("proStartUserName", entry.getValue());
                } else if ("title".equals(entry.getKey())) {
                    result.put("title", entry.getValue());
                } else if ("isBatchUser".equals(entry.getKey())) {
                    result.put("isBatchUser", entry.getValue());
                } else if ("paramName".equals(entry.getKey()) && StringUtils.isNotBlank(entry.getValue())) {
                    String paramValue = jsonMap.get("paramValue");
                    // Only the exact strings true and false become Booleans; any other value,
                    // numbers included, stays a String.
                    if (paramValue.equals("true") || paramValue.equals("false")) {
                        result.put(entry.getValue(), Boolean.parseBoolean(paramValue));
                    } else {
                        result.put(entry.getValue(), paramValue);
                    }
                } else if (entry.getKey().contains("paramName") && StringUtils.isNotBlank(entry.getValue())) {
                    // The suffix after paramName picks the matching value key, so paramName3 pairs
                    // with paramValue3. Names that are blank are skipped, and value keys or
                    // unknown keys add nothing on their own.
                    String index = entry.getKey().replace("paramName", "");
                    String paramValue = jsonMap.get("paramValue" + index);
                    if (paramValue.equals("true") || paramValue.equals("false")) {
                        result.put(entry.getValue(), Boolean.parseBoolean(paramValue));
                    } else {
                        result.put(entry.getValue(), paramValue);
                    }
                }
            }
        }

        return result;
    }

    @Override
    public TaProcessCheckDetail findCheckDetail(String nodeCode, String recordId){
        Example example = new Example(TaProcessCheckDetail.class);
        Example.Criteria criteria = example.createCriteria();
        if (StringUtil.isNotEmpty(nodeCode) && StringUtil.isNotEmpty(recordId)){
            criteria.andEqualTo("nodeKey", nodeCode);
            criteria.andEqualTo("recordId", recordId);
        }
        List<TaProcessCheckDetail> list = taProcessCheckDetailDao.selectByExample(example);
        // Returns the first matching row, or null when there is none.
        if (list.size() > 0){
            return list.get(0);
        }
        return null;
    }

    @Override
    public List<TaProcessCheckDetail> findCheckDetails(String recordId){
        Example example = new Example(TaProcessCheckDetail.class);
        Example.Criteria criteria = example.createCriteria();
        if (StringUtil.isNotEmpty(recordId)){
            criteria.andEqualTo("recordId", recordId);
        }
        List<TaProcessCheckDetail> list = taProcessCheckDetailDao.selectByExample(example);
        return list;
    }

    @Override
    public List<TaProcessCheckBatch> findCheckBatchs(String recordId){
        Example example = new Example(TaProcessCheckBatch.class);
        Example.Criteria criteria = example.createCriteria();
        if (StringUtil.isNotEmpty(recordId)){
            criteria.andEqualTo("recordId", recordId);
        }
        List<TaProcessCheckBatch> list = taProcessCheckBatchDao.selectByExample(example);
        return list;
    }

    @Override
    public void updateEntity(TaProcessCheckDetail detail) {
        // The selective update writes only the detail's non-null fields, so callers can pass the
        // id with just the changed values.
        taProcessCheckDetailDao.updateByPrimaryKeySelective(detail);
    }

    /** 获取act流程实体*/
    private org.activiti.bpmn.model.Process getActProcess(String processKey) {
        // Uses the latest deployed version of the key, so a check reflects the newest deployment,
        // and returns only the first process in its BPMN model.
        org.activiti.engine.repository.ProcessDefinition pf = repositoryService.createProcessDefinitionQuery()
                .processDefinitionKey(processKey)
                .latestVersion().singleResult();
        BpmnModel bpmnModel = repositoryService.getBpmnModel(pf.getId());
        org.activiti.bpmn.model.Process process = bpmnModel.getProcesses().get(0);
        return process;
    }

    @Override
    public List<ProcCkQuerySetVo> checkQuerySet(String processId) {
        List<ProcCkQuerySetVo> params = new ArrayList<>();
        TaProcessEntity proc = (TaProcessEntity) taProcessDao.selectByPrimaryKey(processId);
        org.activiti.bpmn.model.Process process = getActProcess(proc.getProcessKey());
        Collection<FlowElement> flowElements = process.getFlowElements();
        for (FlowElement flowElement : flowElements) {
            // Each conditional sequence flow becomes one query setting carrying its condition
            // expression, an empty value, the flow's name and "1"; unconditional flows are
            // skipped. findRecordDetail returns these as the real parameters beside the stored
            // ones.
            if (flowElement instanceof SequenceFlow){
                SequenceFlow sequenceFlow = (SequenceFlow) flowElement;
                String condition = sequenceFlow.getConditionExpression();
                if (StringUtils.isNotEmpty(condition)){
                    params.add(new ProcCkQuerySetVo(condition, "", sequenceFlow.getName(), "1"));
                }
            }
        }
        return params;
    }

    @Override
    public void updateCkRecord(TaProcessCheckRecord entity) throws Exception{
        // Only the title, settings JSON, state and remark are copied onto the stored row; an
        // unknown id changes nothing.
        TaProcessCheckRecord oldEntity = (TaProcessCheckRecord) taProcessCheckRecordDao.selectByPrimaryKey(entity.getId());
        if (oldEntity != null) {
            oldEntity.setTitle(entity.getTitle());
            oldEntity.setCkParams(entity.getCkParams());
            oldEntity.setState(entity.getState());
            oldEntity.setResultRemark(entity.getResultRemark());
            taProcessCheckRecordDao.updateByPrimaryKeySelective(oldEntity);
        }
    }

    @Override
    public void deleteHis(String id) throws Exception{
        // 删除检测记录
        taProcessCheckRecordDao.deleteByPrimaryKey(id);

        // 删除检测记录明细
        List<TaProcessCheckDetail> list1 = findCheckDetails(id);
        // Details and batches are found by record id, so they can still be removed after the
        // record row is gone. The class transaction makes the three deletes commit together.
        if (CollectionUtil.listNotEmptyNotSizeZero(list1)){
            list1.forEach(item -> taProcessCheckDetailDao.delete(item));
        }

        // 删除检测批量记录
        List<TaProcessCheckBatch> list2 = findCheckBatchs(id);
        if (CollectionUtil.listNotEmptyNotSizeZero(list2)){
            list2.forEach(item -> taProcessCheckBatchDao.delete(item));
        }
    }

    @Override
    public TaProcessCkRecordVo findRecordDetail(String recordId) throws Exception {
        // Assembles the full report view: the record's fields, its parsed settings, the process's
        // current condition list, its details and its batch rows.
        TaProcessCheckRecord entity = (TaProcessCheckRecord) taProcessCheckRecordDao.selectByPrimaryKey(recordId);
        TaProcessCkRecordVo vo = new TaProcessCkRecordVo();
        BeanUtils.copyProperties(entity, vo);
        vo.setCkParamMap(getCkParams(vo.getCkParams()));
        vo.setRealParams(checkQuerySet(vo.getProcessId()));
        vo.setCkPassDetails(findCheckDetails(recordId));
        vo.setBatchDetails(findCheckBatchs(recordId));
        return vo;
    }

    @Override
    public List<String> getBatchUserIds(String proCkQuerySet) throws Exception {
        List<String> list = new ArrayList<>();
        HashMap<String, Object> map = getCkParams(proCkQuerySet);
        String strUsers = (String) map.get("proStartUserName");
        // A blank user setting is rejected before splitting.
        if (StringUtils.isBlank(strUsers)){
            throw new Exception("用户参数为空");
        }
        // Splits on commas, dropping blanks and repeats while keeping first-seen order; "a,,b,a"
        // gives [a, b].
        String[] users = strUsers.split(",");
        for (String user : users) {
            if (StringUtils.isNotBlank(user) && !list.contains(user)) {
                list.add(user);
            }
        }
        // Input made only of commas, such as ",,", fails here.
        if (list.size() == 0) throw new Exception("检测用户为空");
        return list;
    }

    @Override
    public void saveBatchCk(String batchId, String resultRemark) throws Exception {
        // Expects a batch VO cached under "PRO_CK_" plus the batch id, holding the user list and
        // every user's details.
        TaProcessCkRecordVo vo = (TaProcessCkRecordVo) EhcacheUtil.getItem("PRO_CK_" + batchId);
        // 保存检测记录
        TaProcessCheckRecord entity = new TaProcessCheckRecord();
        entity.setCheckTime(vo.getCheckTime());
        entity.setProcessId(vo.getProcessId());
        entity.setState("1");
        // The failure count cached under "PRO_CK_PG_FAIL_" plus the batch id decides the state: 0
        // keeps "1", and any positive count gives "2".
        int fail = (int) EhcacheUtil.getItem("PRO_CK_PG_FAIL_" + batchId);
        if (fail > 0) entity.setState("2");
        entity.setTitle(vo.getTitle() + "(批量)");
        entity.setIsBatchUser(vo.getIsBatchUser());
        entity.setCkParams(vo.getCkParams());
        entity.setResultRemark(resultRemark);
        taProcessCheckRecordDao.insertSelective(entity);
        // 保存检测记录明细
        List<TaProcessCheckDetail> ckDetails = vo.getCkPassDetails();
        // One batch row per user holds, as JSON, the details whose userName equals that user; a
        // user with no details is serialized from an empty list. Each matched detail gets the new
        // record id before serializing.
        for (String user : vo.getUsers()) {
            TaProcessCheckBatch batch = new TaProcessCheckBatch();
            batch.setRecordId(entity.getId());
            batch.setUserName(user);
            List<TaProcessCheckDetail> details = new ArrayList<>();
            for (TaProcessCheckDetail detail : ckDetails) {
                if (user.equals(detail.getUserName())){
                    detail.setRecordId(entity.getId());
                    details.add(detail);
                }
            }
            batch.setJsonData(JsonUtil.toJson(details));
            taProcessCheckBatchDao.insertSelective(batch);
        }
    }

    /**
     * Looks up a position by code with the id argument empty. A blank code throws, while an
     * unknown code returns whatever the response holds, which callers check for null.
     */
    private TmPositionVo getPositionVoInfo(String positionCode){
        if (StringUtils.isBlank(positionCode)){
            throw new RuntimeException("未传递职位编码信息");
        }
        AjaxJson<TmPositionVo> ajaxJson = tmPositionFeign.getPosition("",positionCode);
        return ajaxJson.getObj();
    }

    /**
     * Escapes user, position and error text before it goes into the HTML report fragments, so
     * markup characters show as text; a null input stays null.
     */
    private static String html(String text){
        return StringEscapeUtils.escapeHtml4(text);
    }

    /**
     * Finds a user by username through the user service; passStarPro treats a null result as an
     * unknown starter.
     */
    private TmUserVo getUserVo(String userName){
        TmUserQueryVo tmUserQueryVo = new TmUserQueryVo();
        tmUserQueryVo.setUsername(userName);
        AjaxJson<TmUserVo> ajaxJson = tmUserFeign.getTmUser(tmUserQueryVo);
        return ajaxJson.getObj();
    }
}
