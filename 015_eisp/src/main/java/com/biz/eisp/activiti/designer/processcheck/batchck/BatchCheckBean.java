/*
 * Runs one user's share of a batch pass-check of a workflow: it starts a process instance as that
 * user, then completes the open tasks node after node and writes an HTML result onto each check
 * detail. The constructor reads the batch record from the cache under "PRO_CK_" plus the batch id,
 * keeps only this user's details and fetches engine services and remote clients from the Spring
 * context, so checkStart is the call that follows construction. passStarPro sets proInsId, which
 * passProNode then queries; forCheck recurses through passProNode node by node. isCkKey collects
 * the state of every visited node, and saveStopedNode marks the rest as interrupted and adds to
 * the batch-wide counters in the cache.
 */
package com.biz.eisp.activiti.designer.processcheck.batchck;

import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckDetail;
import com.biz.eisp.activiti.designer.processcheck.service.TaProcessCheckService;
import com.biz.eisp.activiti.designer.processcheck.vo.TaProcessCkRecordVo;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessDao;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeProEntity;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessNodeService;
import com.biz.eisp.activiti.util.EhcacheUtil;
import com.biz.eisp.api.feign.TmPositionFeign;
import com.biz.eisp.api.feign.TmUserFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.position.entity.TmPositionEntity;
import com.biz.eisp.tk.utils.ApplicationContextUtils;
import com.biz.eisp.user.TmUserQueryVo;
import com.biz.eisp.user.TmUserVo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.activiti.engine.IdentityService;
import org.activiti.engine.RepositoryService;
import org.activiti.engine.RuntimeService;
import org.activiti.engine.TaskService;
import org.activiti.engine.runtime.ProcessInstance;
import org.activiti.engine.task.IdentityLink;
import org.activiti.engine.task.Task;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;

public class BatchCheckBean {
    //流程检测操作人
    private String userName;
    //批量id
    private String batchId;
    //检测记录信息
    private TaProcessCkRecordVo record;
    //流程实例id
    private String proInsId;
    //检测清单
    private List<TaProcessCheckDetail> ckDetails;
    //检测过的节点
    private Map<String, Integer> isCkKey = new HashMap<>();
    //检测服务类
    private TaProcessCheckService taProcessCheckService;
    /**
     * These engine services, the DAO and the remote clients are filled by setServices from the
     * Spring context rather than by injection, so they are ready only once the constructor has
     * run.
     */
    private IdentityService identityService;
    private RuntimeService runtimeService;
    private RepositoryService repositoryService;
    private TaskService taskService;
    private TaProcessNodeService taProcessNodeService;
    private TaProcessDao taProcessDao;
    private TmPositionFeign tmPositionFeign;
    private TmUserFeign tmUserFeign;

    /**
     * The order matters: record has to be loaded before setCkDetails, which reads its pass
     * details, so the "PRO_CK_" cache entry for this batch must already exist.
     */
    public BatchCheckBean(String userName, String batchId) {
        this.userName = userName;
        this.batchId = batchId;
        this.record = (TaProcessCkRecordVo) EhcacheUtil.getItem("PRO_CK_" + batchId);
        setCkDetails();
        setServices();
    }

    /**
     * Beans are looked up by name for the service and engine classes and by type for the DAO and
     * Feign clients; Spring's getBean throws if one cannot be found.
     */
    public void setServices() {
        this.taProcessCheckService = (TaProcessCheckService) ApplicationContextUtils.getContext().getBean("taProcessCheckService");
        this.identityService = (IdentityService) ApplicationContextUtils.getContext().getBean("identityService");
        this.runtimeService = (RuntimeService) ApplicationContextUtils.getContext().getBean("runtimeService");
        this.taskService = (TaskService) ApplicationContextUtils.getContext().getBean("taskService");
        this.taProcessNodeService = (TaProcessNodeService) ApplicationContextUtils.getContext().getBean("taProcessNodeService");
        this.repositoryService = (RepositoryService) ApplicationContextUtils.getContext().getBean("repositoryService");
        this.taProcessDao = (TaProcessDao) ApplicationContextUtils.getContext().getBean(TaProcessDao.class);
        this.tmPositionFeign = (TmPositionFeign) ApplicationContextUtils.getContext().getBean(TmPositionFeign.class);
        this.tmUserFeign = (TmUserFeign) ApplicationContextUtils.getContext().getBean(TmUserFeign.class);
    }

    /**
     * Any exception from the start or the node walk only flips isSucc. The finally block still
     * tallies every detail and stores the record.
     */
    public void checkStart() {
        boolean isSucc = true;
        try {
            TaProcessCheckDetail detail = passStarPro();
            forCheck(detail);
        } catch (Exception e) {
            //中断处理,程序抛出异常时表示异常中断过
            isSucc = false;
        } finally {
            saveStopedNode(isSucc);
            // the record read in the constructor is a copy: put it back with this user's results
            EhcacheUtil.putItem("PRO_CK_" + batchId, record);
        }
    }

    /**
     * 保存流程终止节点，或进度条
     * <p>
     * 1.根据isCkKey的key值，迭代detail，将未检测的节点，统统置为检测中断，修改remark，和已处理任务数，暂停节点数。
     *
     * @param isSucc
     */
    public void saveStopedNode(boolean isSucc) {
        // State codes used here: "1" passed, "2" failed, "3" interrupted. Each detail adds one to
        // exactly one of the three batch counters.
        for (TaProcessCheckDetail detail : ckDetails) {
            Integer ckResult = isCkKey.get(detail.getNodeKey());
            if (ckResult == null) {//未检测状态，判断为程序中断
                detail.setCheckTime(DateUtils.getFormatDateStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
                detail.setState("3");
                String remark = "<p><span style=\"color: blue;\">节点检测中断";
                // isSucc selects the reason. After a normal end, an untouched node was never
                // reached, for example a branch whose condition did not match. After an exception,
                // the remaining nodes were cut off by an earlier failure.
                if (isSucc) {
                    remark += "，原因：未自动找到该节点任务，可能该节点为条件参数的分支节点，请重新设置分支参数再检测！";
                } else {
                    remark += "，原因：中途节点检测失败，被迫中断！";
                }
                remark += "</span></p><p>-----------------------------------------</p>";
                detail.setCheckResult(remark);
                // The PRO_CK_PG_* counters are shared by every user of the batch. They are read,
                // incremented and written back, so each entry must already hold an Integer.
                int done = (int) EhcacheUtil.getItem("PRO_CK_PG_STOP_" + batchId);
                EhcacheUtil.putItem("PRO_CK_PG_STOP_" + batchId, ++done);
                isCkKey.put(detail.getNodeKey(), 3);
            } else if (ckResult == 1) {//成功状态
                int done = (int) EhcacheUtil.getItem("PRO_CK_PG_SUCC_" + batchId);
                EhcacheUtil.putItem("PRO_CK_PG_SUCC_" + batchId, ++done);
            } else {//失败状态
                int done = (int) EhcacheUtil.getItem("PRO_CK_PG_FAIL_" + batchId);
                EhcacheUtil.putItem("PRO_CK_PG_FAIL_" + batchId, ++done);
            }
        }
    }

    /**
     * 递归检测节点
     *
     * @param detail
     */
    public void forCheck(TaProcessCheckDetail detail) throws Exception {
        // Recursion ends when the instance has no open tasks. Only the first task's definition key
        // is followed, so parallel branches are not walked separately, and depth grows by one
        // frame per node.
        // A failed start or node leaves its detail without an instance id; a task query by a null
        // id would list the open tasks of every instance, so the walk stops there as interrupted.
        if (detail.getProcessInsId() == null) {
            throw new Exception();
        }
        // These are all open tasks of the instance. An empty list means the process has ended.
        List<Task> nextTasks = taskService.createTaskQuery().processInstanceId(detail.getProcessInsId()).list();
        if (nextTasks.size() > 0) {
            String nextNode = nextTasks.get(0).getTaskDefinitionKey();
            detail.setNextNode(nextNode);
            // The returned detail holds the instance id only if every task of the node completed.
            // That is what lets the next recursion level query or stop.
            TaProcessCheckDetail newDetail = passProNode(nextNode);
            forCheck(newDetail);
        }
    }

    /**
     * 循环执行流程任务，即如果存在节点，会循环执完所有创建的任务
     *
     * @param nodeKey 节点
     */
    private TaProcessCheckDetail passProNode(String nodeKey) throws Exception {
        // If this user has no detail for the node key, getDetail returns null and this line throws
        // outside the try. The exception reaches checkStart, and the walk ends as interrupted.
        TaProcessCheckDetail detail = getDetail(nodeKey);
        detail.setCheckTime(DateUtils.getFormatDateStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        StringBuffer ckDetail = new StringBuffer();
        String oldCkResult = "";
        // Earlier result text is kept and prefixed, so a node reached again through a loop in the
        // process keeps the history of each visit.
        if (StringUtils.isNotEmpty(detail.getCheckResult())) {
            oldCkResult = detail.getCheckResult();
        }

        try {
            TaProcessEntity process = taProcessDao.selectByPrimaryKey(record.getProcessId());
            if (process == null) {
                throw new Exception("未找到流程实体");
            }
            // proInsId is the instance started by passStarPro. Filtering by node key picks up
            // every task of this node, for example several parallel approvers, and completes each
            // one in turn.
            List<Task> tasks = taskService.createTaskQuery().processInstanceId(proInsId)
                    .taskDefinitionKey(detail.getNodeKey()).list();
            int taskSize = tasks.size();
            ckDetail.append("<p>检测出该节点产生了" + taskSize + "个任务</p>");
            int index = 1;
            for (Task task : tasks) {
                ckDetail.append("<p>开始处理第" + index + "个任务...</p>");
                ckDetail = completeTask(task, ckDetail);
                ckDetail.append("<p>处理第" + index + "个任务结束...</p>");
                index++;
            }
            // State "1" is set only after every task completed. An exception from completeTask
            // jumps to the catch, which leaves the instance id on the detail unset.
            detail.setState("1");
            detail.setProcessInsId(proInsId);
            detail.setCheckResult(oldCkResult + ckDetail.toString() + "<p>节点通过检测成功!</p>");
        } catch (Exception e) {
            ckDetail.append("<p><span style=\"color:red\">节点通过检测失败!</span></p>");
            String msg = e.getMessage();
            if (StringUtils.isEmpty(msg)) {
                msg = "未知错误，日志未被捕获。";
            }
            ckDetail.append("<p><span style=\"color:red\">错误日志：" + msg + "</span></p>");
            detail.setState("2");
            detail.setCheckResult(oldCkResult + ckDetail.toString());
        } finally {
            // Returning from finally swallows any exception, so callers learn of a failure only
            // through the state and missing instance id. For a node with two tasks, the text reads
            // "产生了2个任务", then two start/end pairs, then the success line and this separator.
            detail.setCheckResult(detail.getCheckResult() + "<p>-----------------------------------------</p>");
            isCkKey.put(detail.getNodeKey(), Integer.parseInt(detail.getState()));
            return detail;
        }
    }

    private StringBuffer completeTask(Task task, StringBuffer ckDetail) throws Exception {
        boolean toComplete = true;
        // The process key is resolved from the task's definition id and, together with that id,
        // locates the node configuration. A task without configuration fails the node.
        String processKey = repositoryService.createProcessDefinitionQuery().processDefinitionId(task.getProcessDefinitionId()).singleResult().getKey();
        TaProcessNodeProEntity node = taProcessNodeService.getTaProcessNodeByVersionKey(task.getProcessDefinitionId(), processKey);
        if (node == null) {
            throw new RuntimeException("节点表中未找到该节点！");
        }
        // proStartPosiCode was stored as a start variable by passStarPro. getPositionVoInfo throws
        // when it is blank, so every task needs it, even though only the start node prints it.
        Map<String, Object> variables = runtimeService.getVariables(task.getExecutionId());
        String proStartPosiCode = (String) variables.get("proStartPosiCode");
        TmPositionVo vo = getPositionVoInfo(proStartPosiCode);
        TmPositionVo currVo = null;

        // Three cases decide who is reported as handler: the start node shows the starter; an
        // unassigned task lists its candidate users from identity links, skipping group-only
        // links; otherwise the assignee is used. Each id is read as a position code.
        if (task.getTaskDefinitionKey().equals("DEFAULT_START")) {
            ckDetail.append("<p>任务处理人：[" + vo.getUserName() + "]" + vo.getFullname()).append(
                    "、职位[" + vo.getPositionCode() + "]" + vo.getPositionName() + "</p>");
        } else if (StringUtils.isEmpty(task.getAssignee())) {
            List<IdentityLink> identityLinkList = taskService.getIdentityLinksForTask(task.getId());
            if (!CollectionUtil.listNotEmptyNotSizeZero(identityLinkList)) {
                throw new RuntimeException("节点任务的[assignee]审批人字段为空！");
            }
            for (IdentityLink identityLink : identityLinkList) {
                if(StringUtils.isNotBlank(identityLink.getUserId())){
                    currVo = getPositionVoInfo(identityLink.getUserId());
                    if (currVo == null) {
                        throw new RuntimeException("根据任务执行职位[" + identityLink.getUserId() + "]查询职位数据为空！");
                    }
                    ckDetail.append("<p>任务处理人：[" + currVo.getUserName() + "]" + currVo.getFullname()).append(
                            "、职位[" + currVo.getPositionCode() + "]" + currVo.getPositionName() + "</p>");
                }
            }
        } else {
            currVo = getPositionVoInfo(task.getAssignee());
            if (currVo == null) {
                throw new RuntimeException("根据任务执行职位[" + task.getAssignee() + "]查询职位数据为空！");
            }
            ckDetail.append("<p>任务处理人：[" + currVo.getUserName() + "]" + currVo.getFullname()).append(
                    "、职位[" + currVo.getPositionCode() + "]" + currVo.getPositionName() + "</p>");
        }
        if (toComplete) {
            try {
                // Completing the task moves the engine on, so the next task query in forCheck sees
                // the tasks of the following node.
                taskService.complete(task.getId());
            } catch (Exception e) {//手动操作执行失败时，将异常抛出
                throw e;
            }
        }
        return ckDetail;
    }

    /**
     * 执行发起流程检测。
     */
    public TaProcessCheckDetail passStarPro() throws Exception {
        // The details must contain a "TO_START" entry. The business key is a random UUID with its
        // dashes removed, which gives 32 hex characters.
        TaProcessCheckDetail detail = getDetail("TO_START");
        String bussId = UUID.randomUUID().toString().replace("-", "");
        detail.setRecordId(batchId);
        detail.setCheckTime(DateUtils.getFormatDateStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        // This lookup is outside the try, so a missing process throws straight to checkStart.
        // TO_START then never enters isCkKey and is reported as interrupted.
        TaProcessEntity process = taProcessDao.selectByPrimaryKey(record.getProcessId());
        if (process == null) {
            throw new Exception("未找到流程实体");
        }
        String authenticatedUser = userName;
        StringBuffer ckDetail = new StringBuffer();
        try {
            // The configured check parameters become the start variables. The starter name and a
            // FROM_TYPE marker are added to them.
            Map<String, Object> variables = taProcessCheckService.getCkParams(record.getCkParams());
            variables.put("proStartUserName", authenticatedUser);
            variables.put("FROM_TYPE", "PROCESS_PASS_CHECK");
            ckDetail.append("<p>发起人账号[" + authenticatedUser + "]去执行流程发起；</p>");
            //验证发起人账号、职位、用户信息。
            TmUserVo user = getUserVo(authenticatedUser);
            if (user == null) {
                ckDetail.append("<p><span style=\"color:red\">根据发起人账号[" + authenticatedUser + "]未找到对应用户;</span></p>");
                // The empty message makes the catch below log "未知错误，日志未被捕获。" after the red line
                // already written here.
                throw new Exception("");
            }
            // The user's position id is turned into a position code, and that code becomes
            // proStartPosiCode for later tasks.
            TmPositionVo vo = getPositionVoById(user.getPosId());
            if (vo == null) {
                ckDetail.append("<p><span style=\"color:red\">未找到发起人对应职位;</span></p>");
                throw new Exception("");
            }
            ckDetail.append("<p>发起人信息：[" + authenticatedUser + "]" + user.getFullname())
                    .append("，职位[" + vo.getPositionCode() + "]" + vo.getPositionName() + "；</p>");
            //启动流程
            variables.put("proStartPosiCode", vo.getPositionCode());
            // Setting the authenticated user lets the engine record this account as the starter of
            // the instance.
            identityService.setAuthenticatedUserId(authenticatedUser);
            ProcessInstance processInstance = runtimeService.startProcessInstanceByKey(process.getProcessKey(), bussId, variables);
            ckDetail.append("<p>成功发起了流程，发起检测成功!</p>");
            detail.setState("1");
            detail.setProcessInsId(processInstance.getProcessInstanceId());
            // Stored in the field as well as on the detail because passProNode reads the instance
            // id from proInsId.
            proInsId = processInstance.getProcessInstanceId();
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
            isCkKey.put("TO_START", Integer.parseInt(detail.getState()));
            // Returning from finally means start failures never propagate; forCheck then stops on
            // the missing instance id.
            return detail;
        }
    }

    /**
     * Linear search over this user's details that returns the first one with a matching node key,
     * or null when none matches.
     */
    public TaProcessCheckDetail getDetail(String nodeCode) {
        for (TaProcessCheckDetail detail : ckDetails) {
            if (nodeCode.equals(detail.getNodeKey())) {
                return detail;
            }
        }
        return null;
    }

    public List<TaProcessCheckDetail> getCkDetails() {
        return ckDetails;
    }

    /**
     * Keeps only the record's pass details that belong to this user. equals is called on userName,
     * so it must not be null.
     */
    public void setCkDetails() {
        List<TaProcessCheckDetail> details = new ArrayList<>();
        for (TaProcessCheckDetail detail : record.getCkPassDetails()) {
            if (userName.equals(detail.getUserName())) {
                details.add(detail);
            }
        }
        this.ckDetails = details;
    }

    /**
     * 根据职位编码获取职位信息
     *
     * @param positionCode 职位编码
     * @return
     */
    private TmPositionVo getPositionVoInfo(String positionCode) {
        if (StringUtils.isBlank(positionCode)) {
            throw new RuntimeException("未传递职位编码信息");
        }
        // The remote call looks up user and position data by position code. Only the first entry
        // is used, and an empty result gives null.
        AjaxJson<TmPositionVo> ajaxJson = tmPositionFeign.getUserAndPositionInfoByPosCodesList(positionCode);
        List<TmPositionVo> list = ajaxJson.getObjList();
        if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 根据职位ID获取当前任职的职位信息
     *
     * @param id
     * @return
     */
    private TmPositionVo getPositionVoById(String id) {
        // The position fetched by id is copied into an entity only to read its code. The code is
        // then looked up again to get the holder's user details.
        AjaxJson<TmPositionVo> ajaxJson = tmPositionFeign.getPosition(id, "");
        TmPositionVo tmPositionVo = ajaxJson.getObj();
        TmPositionEntity positionEntity = new TmPositionEntity();
        BeanUtils.copyProperties(tmPositionVo, positionEntity);
        if (positionEntity == null) {
            return null;
        }
        return getPositionVoInfo(positionEntity.getPositionCode());
    }

    /**
     * 根据用户名获取用户信息
     *
     * @param userName 用户名
     * @return
     */
    private TmUserVo getUserVo(String userName) {
        TmUserQueryVo tmUserQueryVo = new TmUserQueryVo();
        tmUserQueryVo.setUsername(userName);
        AjaxJson<TmUserVo> ajaxJson = tmUserFeign.getTmUser(tmUserQueryVo);
        // The user object from the remote response is returned as is; passStarPro treats a null
        // here as "user not found".
        TmUserVo userVo = ajaxJson.getObj();
        return userVo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

}
