/*
 * Declares starting, querying and controlling process instances. Five saveStartWorkflow overloads
 * differ by argument type: table name and object id, a query entity, a config VO, a config VO with
 * a business entity, or a business entity with variables. Some return nothing; others return the
 * engine's ProcessInstance or a String. The remaining methods read instance lists, forms, diagrams
 * and history, and apply delete, call-back, close, suspend and activate, each driven by a
 * MyInstanceVo.
 */
package com.biz.eisp.activiti.runtime.service;

import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessBusinessObjConfigEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessBusinessObjConfigVo;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjEntity;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjQueryEntity;
import com.biz.eisp.activiti.runtime.vo.HistoryTaskVo;
import com.biz.eisp.activiti.runtime.vo.MyInstanceVo;
import com.biz.eisp.activiti.runtime.vo.ProcessInstanceVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.activiti.engine.impl.pvm.process.ActivityImpl;
import org.activiti.engine.runtime.ProcessInstance;

/** 
 * @Title: Service
 * @Description: 流程实例启动
 */
public interface TaProcessInstanceService extends BaseService{

	/**
	 * @param businessTableName 业务表名称
	 * @param businessObjId 业务表主键ID，通过业务主键ID获取业务数据的内容
	 * @param processDfKey 流程定义的主键KEY
	 * @param taskVariables 流程变量
	 * */
	void saveStartWorkflow(String businessTableName, String businessObjId, String processDfKey, Map<String, Object> taskVariables);

	/**
	 * 启动流程，参考上面的注释
	 * @see TaProcessInstanceService#saveStartWorkflow(String, String, String, Map)
	 * @return 流程实例对象
	 * */
	ProcessInstance saveStartWorkflow(TaBaseBusinessObjQueryEntity taBaseBusinessObjQueryEntity, String processDfKey,
			Map<String, Object> taskVariables, TaProcessBusinessObjConfigEntity taProcessBusinessObjConfigEntity);

	/**
	 * 启动流程，参考上面的注释
	 * @see TaProcessInstanceService#saveStartWorkflow(String, String, String, Map)
	 * */
	String saveStartWorkflow(TaProcessBusinessObjConfigVo taProcessBusinessObjConfigVo);

	/**
	 * Returns nothing; a caller that needs the started instance must use an overload that returns
	 * a ProcessInstance or a String.
	 */
	void saveStartWorkflow(TaProcessBusinessObjConfigVo taProcessBusinessObjConfigVo, TaBaseBusinessObjEntity taBaseBusinessObjEntity);

	ProcessInstance saveStartWorkflow(TaBaseBusinessObjEntity taBaseBusinessObjEntity, Map<String, Object> processVariables,
			TaProcessBusinessObjConfigEntity taProcessBusinessObjConfigEntity);

	List<MyInstanceVo> findMyStartedProcessList(MyInstanceVo myInstanceVo, Page page);

	List<ProcessInstanceVo> findProcessInstanceList(ProcessInstanceVo processInstanceVo, Page page);

	/**
	 * Maps a task id to a process instance id string.
	 */
	String getProcessInstanceIdByTaskId(String taskId);
	/** Business object and form address of an instance. */
	com.biz.eisp.activiti.runtime.vo.BusinessFormVo getProcessInstanceBusinessForm(String processInstanceId);

	/**
	 * The returned stream passes to the caller, who must close it after reading.
	 */
	InputStream getProcessInstancePicInfo(String processInstanceId);

	/**
	 * Paged like the two list queries above, but keyed by a HistoryTaskVo.
	 */
	List<HistoryTaskVo> findProcessInstanceHistoryTaskList(HistoryTaskVo historyTaskVo, Page page);

	/**
	 * Returns engine ActivityImpl objects for the given procinsId.
	 */
	List<ActivityImpl> findDiagramPositionList(String procinsId);

	void deleteProcessInstance(MyInstanceVo myInstanceVo);

	/**
	 * 召回实例
	 * */
	void callBackProcess(MyInstanceVo myInstanceVo);

	/**
	 * 终止实例
	 * */
	void closeProcessInstance(MyInstanceVo myInstanceVo);
	
	/**
	 * Suspend and activate take the same MyInstanceVo as delete, call-back and close.
	 */
	void suspendProcessInstance(MyInstanceVo myInstanceVo);

	void activateProcessInstance(MyInstanceVo myInstanceVo);
}
