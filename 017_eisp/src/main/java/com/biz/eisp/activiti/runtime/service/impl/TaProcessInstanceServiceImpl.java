/*
 * Starts, lists, inspects and ends Activiti process instances bound to business objects, keeping
 * each object's runtime status code and an approval log in step with the engine. The start paths
 * set the initiator position, start the instance by process key with the object id as business
 * key, and log the start; the config-driven overloads first check that the current status allows a
 * start, then move it to doing. List methods query the DAO and add elapsed times, diagram methods
 * run custom commands on the default engine, and recall and close comment on the instance before
 * deleting it.
 */
package com.biz.eisp.activiti.runtime.service.impl;

import com.biz.eisp.activiti.common.WorkFlowGlobals;
import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessBusinessObjConfigEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessBusinessObjConfigVo;
import com.biz.eisp.activiti.model.diagram.HistoryProcessInstanceDiagramCmd;
import com.biz.eisp.activiti.model.diagram.HistoryProcessInstanceDiagramPositionCmd;
import com.biz.eisp.activiti.runtime.dao.TaProcessInstanceDao;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjEntity;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjQueryEntity;
import com.biz.eisp.activiti.runtime.entity.TaProcessApprovalLogEntity;
import com.biz.eisp.activiti.runtime.entity.TaRuntimeStatusEntity;
import com.biz.eisp.activiti.runtime.service.TaProcessInstanceService;
import com.biz.eisp.activiti.runtime.transformer.HistoricTaskInstanceToHistoryTaskVo;
import com.biz.eisp.activiti.runtime.vo.HistoryTaskVo;
import com.biz.eisp.activiti.runtime.vo.MyInstanceVo;
import com.biz.eisp.activiti.runtime.vo.ProcessInstanceVo;
import com.biz.eisp.activiti.util.CommentUtil;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.ResourceConfigUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.base.utils.DateUtils;
import com.biz.eisp.mdm.user.entity.TmUserEntity;
import com.biz.eisp.mdm.user.service.TmUserService;
import com.biz.eisp.mdm.user.vo.UserInfoEntity;
import com.biz.eisp.mdm.web.pojo.Client;
import com.google.common.collect.Lists;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.activiti.engine.HistoryService;
import org.activiti.engine.IdentityService;
import org.activiti.engine.ProcessEngine;
import org.activiti.engine.ProcessEngines;
import org.activiti.engine.RepositoryService;
import org.activiti.engine.RuntimeService;
import org.activiti.engine.TaskService;
import org.activiti.engine.history.HistoricTaskInstance;
import org.activiti.engine.impl.interceptor.Command;
import org.activiti.engine.impl.persistence.entity.ExecutionEntity;
import org.activiti.engine.impl.pvm.process.ActivityImpl;
import org.activiti.engine.runtime.Execution;
import org.activiti.engine.runtime.ProcessInstance;
import org.activiti.engine.task.Task;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("taProcessInstanceService")
@Transactional
public class TaProcessInstanceServiceImpl extends BaseServiceImpl implements TaProcessInstanceService {


    @Autowired
    private IdentityService identityService;

    @Autowired
    private RuntimeService runtimeService;

    @Autowired
    private HistoryService historyService;

    @Autowired(required = false)
    private RepositoryService repositoryService;

    @Autowired
    private TaskService taskService;

    @Autowired
    private TaProcessInstanceDao taProcessInstanceDao;

    @Autowired
    private TmUserService tmUserService;

    /**
     * Used here only to build the business form for a process instance.
     */
    @Autowired
    private com.biz.eisp.activiti.runtime.service.TaTaskService taTaskService;


    /**
     * Looks up name and position details by position id; the start path uses it when no logged-in
     * client can supply the user.
     */
    private UserInfoEntity findUserInfo(String posId) {
        UserInfoEntity userInfoEntity = tmUserService.findUserInfoEntityByPosId(posId);
        return userInfoEntity;
    }

    private String getCreateName(String posId) {
        if(StringUtil.isNotEmpty(ResourceConfigUtils.getCreateName())){
            return ResourceConfigUtils.getCreateName();
        }

        UserInfoEntity userInfoEntity = findUserInfo(posId);
        if(StringUtil.isNotEmpty(userInfoEntity)){
            return userInfoEntity.getRealName()+"("+userInfoEntity.getPosName()+")";
        }

        return "";
    }




    /**
     * 启动流程
     */
    @Override
    public void saveStartWorkflow(String processKey, String positionCode, String businessKey, Map<String, Object> variables) {

        // Starts by explicit process key, and businessKey must be the id of an existing business
        // object because it is loaded at the end to set its status. The engine holds the
        // authenticated id per thread and records it as the start user of the instance started
        // next.
        identityService.setAuthenticatedUserId(positionCode);
        ProcessInstance processInstance = runtimeService.startProcessInstanceByKey(processKey, businessKey, variables);
        // A null task id attaches the comment to the process instance itself rather than to a
        // task.
        taskService.addComment(null,processInstance.getId(), CommentUtil.buildApplyComment(ResourceConfigUtils.getCreateName()));
        //添加流程日志
        TmUserEntity user = ResourceConfigUtils.getClient().getUser();
        // The log takes the logged-in client's user and the current position without null checks,
        // so this path needs both to be present in the context.
        TaProcessApprovalLogEntity log = new TaProcessApprovalLogEntity();
        log.setCreateDate(new Date());
        log.setAccount(user.getUserName());
        log.setContent("发起流程");
        log.setName(user.getFullName());
        log.setProcessInstId(processInstance.getId());
        log.setPositionCode(ResourceConfigUtils.getCurrPosition().getPositionCode());
        log.setPositionName(ResourceConfigUtils.getCurrPosition().getPositionName());
        try {
            // No task definition key is recorded, since the entry marks the start rather than a
            // finished task.
            log.setTaskDefKey(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        log.setType(1);
        this.save(log);

        //更新业务对象的运行状态 //new状态变成doing状态
        TaBaseBusinessObjEntity taBaseBusinessObjEntity= get(TaBaseBusinessObjEntity.class,businessKey);
        // The object moves straight to status doing; unlike the config-driven overloads, its
        // current status is not checked first.
        TaRuntimeStatusEntity runStatus=findUniqueByProperty(TaRuntimeStatusEntity.class,"code","doing");
        taBaseBusinessObjEntity.setTaRuntimeStatusEntity(runStatus);
        saveOrUpdate(taBaseBusinessObjEntity);
    }

    /**
     * Config-driven start for a business object the caller has already loaded. If the config id is
     * unknown it does nothing; if the object's status code is reject or new it starts a process
     * and saves the object as doing; any other status throws BusinessException. For example, an
     * object at new is started and saved as doing, while one already at doing fails with the
     * exception.
     */
    @Override
    public void saveStartWorkflow(TaProcessBusinessObjConfigVo configVo,TaBaseBusinessObjEntity baseEntity) {

        //查询配置表
        TaProcessBusinessObjConfigEntity taProcessBusinessObjConfigEntity = get(TaProcessBusinessObjConfigEntity.class,configVo.getId());
        if(taProcessBusinessObjConfigEntity!=null){

            TaBaseBusinessObjEntity taBaseBusinessObjEntity=baseEntity;
            TaRuntimeStatusEntity runtimeStatusEntity=findUniqueByProperty(TaRuntimeStatusEntity.class, "code", "new");
            TaRuntimeStatusEntity rejectRuntimeStatusEntity=findUniqueByProperty(TaRuntimeStatusEntity.class,"code","reject");
            //判断运行状态
            //如果运行状态 是 新，处理启动流程
            //如果运行状态是 reject，处理启动流程
            //如果运行状态是 其他，抛出异常
            TaRuntimeStatusEntity businessObjRuntimeStatus=taBaseBusinessObjEntity.getTaRuntimeStatusEntity();
            // Both allowed branches run the same start and status update; only the status code
            // decides whether a start is permitted.
            if(businessObjRuntimeStatus.getCode().equals(rejectRuntimeStatusEntity.getCode())){

                Map<String, Object> variables = configVo.getVariables();
                saveStartWorkflow(taBaseBusinessObjEntity,variables,taProcessBusinessObjConfigEntity);
                //更新业务状态
                TaRuntimeStatusEntity runStatus=findUniqueByProperty(TaRuntimeStatusEntity.class,"code","doing");
                taBaseBusinessObjEntity.setTaRuntimeStatusEntity(runStatus);
                saveOrUpdate(taBaseBusinessObjEntity);
            }else if(businessObjRuntimeStatus.getCode().equals(runtimeStatusEntity.getCode())){

                Map<String, Object> variables = configVo.getVariables();
                saveStartWorkflow(taBaseBusinessObjEntity,variables,taProcessBusinessObjConfigEntity);
                //更新业务状态
                TaRuntimeStatusEntity runStatus=findUniqueByProperty(TaRuntimeStatusEntity.class,"code","doing");
                taBaseBusinessObjEntity.setTaRuntimeStatusEntity(runStatus);
                saveOrUpdate(taBaseBusinessObjEntity);
            }else{
                throw new BusinessException("已经在流程办理中");
            }
        }
    }
    /**
     * 启动流程实例
     * @param baseEntity  业务对象
     * @param variables  流程变量
     * @param configEntity 业务流程配置对象
     */
    @Override
    public ProcessInstance saveStartWorkflow(TaBaseBusinessObjEntity baseEntity,Map<String, Object> variables,TaProcessBusinessObjConfigEntity configEntity) {

        //发起人的 岗位
        //设置发起人的岗位
        identityService.setAuthenticatedUserId(baseEntity.getPositionCode());

        //流程key
        String processKey=configEntity.getTaProcessEntity().getProcessKey();

        // The process key comes from the config's process entity and the object's id becomes the
        // business key. This overload adds no engine comment and does not change the object's
        // status, leaving that to its caller.
        ProcessInstance processInstance = runtimeService.startProcessInstanceByKey(processKey, baseEntity.getId(), variables);

        //添加流程日志
        Client client = ResourceConfigUtils.getClient();
        TmUserEntity user = null;
        // Without a logged-in client, the log user is rebuilt from the user info found through the
        // business object's position id.
        if(StringUtil.isEmpty(client)){
            UserInfoEntity userInfoEntity = findUserInfo(baseEntity.getPositionId());
            user = new TmUserEntity();
            user.setUserName(userInfoEntity.getUserName());
            user.setFullName(userInfoEntity.getRealName());
        }else{
            user = client.getUser();
        }

        TaProcessApprovalLogEntity log = new TaProcessApprovalLogEntity();
        log.setCreateDate(new Date());
        log.setAccount(user.getUserName());
        log.setContent("发起流程");
        log.setName(user.getFullName());
        log.setProcessInstId(processInstance.getId());
        // Position code and name still come from the current context, not from the business
        // object.
        log.setPositionCode(ResourceConfigUtils.getCurrPosition().getPositionCode());
        log.setPositionName(ResourceConfigUtils.getCurrPosition().getPositionName());
        try {
            log.setTaskDefKey(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        log.setType(1);
        this.save(log);

        return processInstance;


    }



    /**
     * Runs the same start steps for a query-view object with an explicit business object id, and
     * adds an engine comment naming the creator. Status checks and the move to doing are left to
     * the caller.
     */
    @Override
    public ProcessInstance saveStartWorkflow(TaBaseBusinessObjQueryEntity taBaseBusinessObjEntity, String businessObjId,
                                             Map<String, Object> variables, TaProcessBusinessObjConfigEntity taProcessBusinessObjConfigEntity) {


        //发起人的 岗位
        //设置发起人的岗位
        identityService.setAuthenticatedUserId(taBaseBusinessObjEntity.getPositionCode());

        //流程key
        String processKey=taProcessBusinessObjConfigEntity.getTaProcessEntity().getProcessKey();

        // The businessObjId argument, not an id read from the entity, becomes the business key.
        ProcessInstance processInstance = runtimeService.startProcessInstanceByKey(processKey, businessObjId, variables);

        //发起人的名字

        taskService.addComment(null,processInstance.getId(), CommentUtil.buildApplyComment(ResourceConfigUtils.getCreateName()));
        //添加流程日志
        TmUserEntity user = ResourceConfigUtils.getClient().getUser();
        TaProcessApprovalLogEntity log = new TaProcessApprovalLogEntity();
        log.setCreateDate(new Date());
        log.setAccount(user.getUserName());
        log.setContent("发起流程");
        log.setName(user.getFullName());
        log.setProcessInstId(processInstance.getId());
        log.setPositionCode(ResourceConfigUtils.getCurrPosition().getPositionCode());
        log.setPositionName(ResourceConfigUtils.getCurrPosition().getPositionName());
        try {
            log.setTaskDefKey(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        log.setType(1);
        this.save(log);

        return processInstance;
    }


    /**
     * Looks up the config and the business object by the vo's ids. When the object's status code
     * is reject, recover or new, it starts a process, sets the object to doing and returns the new
     * instance id. If no config matches, nothing starts and null is returned; any other status
     * throws BusinessException. For example, an object left at recover by callBackProcess can be
     * started again here.
     */
    @Override
    public String saveStartWorkflow(TaProcessBusinessObjConfigVo taProcessBusinessObjConfigVo) {
        String processInstanceId = null;
        //查询配置表
        TaProcessBusinessObjConfigEntity taProcessBusinessObjConfigEntity =get(TaProcessBusinessObjConfigEntity.class,
                taProcessBusinessObjConfigVo.getId());
        if(taProcessBusinessObjConfigEntity!=null){
            //查询 业务对象查询 基本表(查询试图)id=businessObjId
            TaBaseBusinessObjQueryEntity taBaseBusinessObjEntity=
                    get(TaBaseBusinessObjQueryEntity.class,taProcessBusinessObjConfigVo.getBusinessObjId());
            TaRuntimeStatusEntity runtimeStatusEntity=findUniqueByProperty(TaRuntimeStatusEntity.class, "code", "new");
            TaRuntimeStatusEntity rejectRuntimeStatusEntity=findUniqueByProperty(TaRuntimeStatusEntity.class,"code","reject");
            TaRuntimeStatusEntity recoverRuntimeStatusEntity=findUniqueByProperty(TaRuntimeStatusEntity.class,"code","recover");
            //判断运行状态
            //如果运行状态 是 新，处理启动流程
            //如果运行状态是 reject，处理启动流程
            //如果运行状态是 recover,处理启动流程
            //如果运行状态是 其他，抛出异常
            TaRuntimeStatusEntity businessObjRuntimeStatus=taBaseBusinessObjEntity.getTaRuntimeStatusEntity();
            // reject and recover share one branch; recover is the status callBackProcess sets
            // before deleting an instance.
            if(businessObjRuntimeStatus.getCode().equals(rejectRuntimeStatusEntity.getCode())
                    ||businessObjRuntimeStatus.getCode().equals(recoverRuntimeStatusEntity.getCode())){
                Map<String, Object> variables = taProcessBusinessObjConfigVo.getVariables();
                processInstanceId = saveStartWorkflow(taBaseBusinessObjEntity,
                        taProcessBusinessObjConfigVo.getBusinessObjId(),variables,taProcessBusinessObjConfigEntity).getId();
                //更新业务状态
                TaRuntimeStatusEntity runtimeStatusEntity1=
                        findUniqueByProperty(TaRuntimeStatusEntity.class,"code","doing");
                taBaseBusinessObjEntity.setTaRuntimeStatusEntity(runtimeStatusEntity1);
                saveOrUpdate(taBaseBusinessObjEntity);
            }else if(businessObjRuntimeStatus.getCode().equals(runtimeStatusEntity.getCode())){

                Map<String, Object> variables = taProcessBusinessObjConfigVo.getVariables();
                processInstanceId = saveStartWorkflow(taBaseBusinessObjEntity,
                        taProcessBusinessObjConfigVo.getBusinessObjId(),variables,taProcessBusinessObjConfigEntity).getId();
                //更新业务状态
                TaRuntimeStatusEntity runtimeStatusEntity1=
                        findUniqueByProperty(TaRuntimeStatusEntity.class,"code","doing");
                taBaseBusinessObjEntity.setTaRuntimeStatusEntity(runtimeStatusEntity1);
                saveOrUpdate(taBaseBusinessObjEntity);
            }else{
                throw new BusinessException("已经在流程办理中");
            }
        }
        return processInstanceId;
    }

    /**
     * 我的发起
     */
    @Override
    public List<MyInstanceVo> findMyStartedProcessList(MyInstanceVo myInstanceVo, Page page) {

        // The DAO applies the filter and paging; elapsed times are then filled in on each returned
        // row.
        List<MyInstanceVo> myInstanceVoList = taProcessInstanceDao.findMyStartedProcessList(myInstanceVo, page);

        /* 计算耗时 */
        calSpendTimes(myInstanceVoList);
        return myInstanceVoList;
    }

    /**
     * A null list is skipped; each row's spendTimes is derived from its start and end times by
     * DateUtils.
     */
    private void calSpendTimes(List<MyInstanceVo> myInstanceVoList) {
        if (myInstanceVoList != null) {
            for (MyInstanceVo vo : myInstanceVoList) {
                vo.setSpendTimes(DateUtils.calSpendTimes(vo.getStartTime(), vo.getEndTime()));
            }
        }
    }

    /**
     * 查询流程实例
     */
    @Override
    public List<ProcessInstanceVo> findProcessInstanceList(ProcessInstanceVo processInstanceVo, Page page) {

        // Follows the same pattern as the started list: a DAO query, then the elapsed time for
        // each row.
        List<ProcessInstanceVo> processInstanceVoList = taProcessInstanceDao.findProcessInstanceList(processInstanceVo, page);

        /* 计算耗时 */
        calProcessInstanceSpendTimes(processInstanceVoList);
        return processInstanceVoList;
    }

    private void calProcessInstanceSpendTimes(List<ProcessInstanceVo> processInstanceVoList) {
        if (processInstanceVoList != null) {
            for (ProcessInstanceVo vo : processInstanceVoList) {
                vo.setSpendTimes(DateUtils.calSpendTimes(vo.getStartTime(), vo.getEndTime()));
            }
        }
    }

    /**
     * 查询流程实例图片信息
     */
    @Override
    public InputStream getProcessInstancePicInfo(String processInstanceId) {
        // The image is produced by a custom command run through the management service, so it
        // executes inside the engine's command context. The engine is fetched statically as the
        // default engine rather than through the injected services.
        Command<InputStream> cmd = new HistoryProcessInstanceDiagramCmd(processInstanceId);
        //添加自定义cmd
        ProcessEngine processEngine = ProcessEngines.getDefaultProcessEngine();
        InputStream is = processEngine.getManagementService().executeCommand(cmd);
        return is;
    }

    /**
     * 根据taskId获取流程实例id
     */
    @Override
    public String getProcessInstanceIdByTaskId(String taskId) {
        // The id must name an active task: this runtime query does not find completed tasks, and
        // singleResult then yields null.
        Task task = taskService.createTaskQuery().taskId(taskId).singleResult();
        return task.getProcessInstanceId();
    }


    @Override
    public com.biz.eisp.activiti.runtime.vo.BusinessFormVo getProcessInstanceBusinessForm(String processInstanceId) {
        return taTaskService.getBusinessFormByProcessInstanceId(processInstanceId);
    }

    /**
     * Collects the current activity id of each execution in the running instance. Each execution
     * is re-queried by id and cast to the engine's ExecutionEntity to read its activity id. An
     * instance with no runtime executions gives an empty list.
     */
    public List<String> highLight(String processInstanceId) {

        List<String> highLihth = new ArrayList<String>();
        List<Execution> executions = runtimeService.createExecutionQuery().processInstanceId(processInstanceId).list();
        for (Execution execution : executions) {
            ExecutionEntity entity = (ExecutionEntity) runtimeService.createExecutionQuery().executionId(execution.getId()).singleResult();
            highLihth.add(entity.getActivityId());
        }
        return highLihth;
    }

    /**
     * 查询实例历史任务
     */
    @Override
    public List<HistoryTaskVo> findProcessInstanceHistoryTaskList(HistoryTaskVo historyTaskVo, Page page) {
        // A blank id is rejected up front because an unfiltered history query would return the
        // tasks of every instance.
        String processInstanceId = historyTaskVo.getProcessInstanceId();
        if (StringUtils.isBlank(processInstanceId)) {
            throw new BusinessException("流程实例ID（processInstanceId）为空");
        }

        List<HistoricTaskInstance> historicTaskInstanceList = historyService.createHistoricTaskInstanceQuery().processInstanceId(processInstanceId).list();

        // Guava's transform returns a lazy view, so each task is converted only when its element
        // is read.
        List<HistoryTaskVo> voList = Lists.transform(historicTaskInstanceList, new HistoricTaskInstanceToHistoryTaskVo());

        return voList;
    }

    /**
     * 查询实例图形位置信息
     */
    @Override
    public List<ActivityImpl> findDiagramPositionList(String processInstanceId) {
        // Runs the position command on the default engine, and the raw result is cast to a list of
        // activities that carry diagram coordinates.
        Command cmd = new HistoryProcessInstanceDiagramPositionCmd(processInstanceId);
        ProcessEngine processEngine = ProcessEngines.getDefaultProcessEngine();
        List<ActivityImpl> list = (List) processEngine.getManagementService().executeCommand(cmd);
        return list;
    }

    @Override
    public void deleteProcessInstance(MyInstanceVo myInstanceVo) {
        String createName = ResourceConfigUtils.getCreateName();
        // Ends the instance with a delete reason naming the creator; the business object's status
        // is not changed here.
        runtimeService.deleteProcessInstance(myInstanceVo.getProcessInstanceId(), "发起人" + createName + "删除流程实例");
    }


    @Override
    public void suspendProcessInstance(MyInstanceVo myInstanceVo) {
        runtimeService.suspendProcessInstanceById(myInstanceVo.getProcessInstanceId());
    }

    @Override
    public void activateProcessInstance(MyInstanceVo myInstanceVo) {
        runtimeService.activateProcessInstanceById(myInstanceVo.getProcessInstanceId());
    }


    /**
     * Recalls a running instance. The instance and its executions are read first, because they no
     * longer exist once the instance is deleted. If the business object's status is completed or
     * reject it throws; otherwise it adds an engine comment, sets the object to recover, writes
     * variable aborts on every execution and deletes the instance with reason recover. An object
     * at recover can be restarted by the id-based saveStartWorkflow.
     */
    @Override
    public void callBackProcess(MyInstanceVo myInstanceVo) {
        String createName = ResourceConfigUtils.getCreateName();	//当前登录用户信息
        //承载对象流程key信息
        ProcessInstance pi = runtimeService.createProcessInstanceQuery().processInstanceId(myInstanceVo.getProcessInstanceId())
                .singleResult();
        //查询当前流程实例的所有执行实例
        List<Execution> executionList = runtimeService.createExecutionQuery().processInstanceId(myInstanceVo.getProcessInstanceId()).list();
        //先找到这个业务对象
        String businessObjId = pi.getBusinessKey();
        // The instance's business key is the business object id set when the process was started.
        TaBaseBusinessObjQueryEntity entity = get(TaBaseBusinessObjQueryEntity.class,businessObjId);
        //更新业务对象状态
        String runtimeStatus = entity.getTaRuntimeStatusEntity().getCode();
        // Only completed and reject block a recall; any other code, including doing, proceeds.
        if(runtimeStatus.equals("completed")){//要是已经流转完成则不能追回
            throw new BusinessException("流程已完成不能追回");
        }
        if(runtimeStatus.equals("reject")){	//要是已经被驳回则不能追回
            throw new BusinessException("流程已驳回不能追回");
        }
        taskService.addComment(null,pi.getProcessInstanceId(),
                CommentUtil.buildRecoverComment(ResourceConfigUtils.getCreateName(),"追回流程"));
        TaRuntimeStatusEntity recoverStatas = findUniqueByProperty(TaRuntimeStatusEntity.class,"code","recover");
        entity.setTaRuntimeStatusEntity(recoverStatas);
        //更新流程的状态
        updateEntity(entity);
        // With no executions the variable step is skipped, but the instance is still deleted.
        if(CollectionUtil.listNotEmptyNotSizeZero(executionList)){
            for (Execution execution : executionList) {
                runtimeService.setVariable(execution.getId(), "aborts",WorkFlowGlobals.BPM_BUS_STATUS_5);
            }
        }
        runtimeService.deleteProcessInstance(myInstanceVo.getProcessInstanceId(),"recover");
    }

    @Override
    public void closeProcessInstance(MyInstanceVo myInstanceVo) {
        // Unlike callBackProcess, closing leaves the business object's status unchanged and sets
        // no variables; it writes only a comment and a delete reason naming the creator.
        String createName = ResourceConfigUtils.getCreateName();
        taskService.addComment(null,myInstanceVo.getProcessInstanceId(),
                CommentUtil.buildCloseComment(ResourceConfigUtils.getCreateName(),"关闭流程"));
        runtimeService.deleteProcessInstance(myInstanceVo.getProcessInstanceId(), createName + "关闭流程实例");
    }

}
