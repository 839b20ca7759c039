/*
 * Runs one user's share of a batch process check against the Activiti engine: it starts a real
 * process instance with that user as initiator, then completes whatever tasks open up, node after
 * node, until the instance has no open task. The batch record comes from Ehcache under
 * "PRO_CK_"+batchId, and only the detail rows whose userName matches this user are touched. Each
 * row gets a state ("1" passed, "2" failed, "3" interrupted) and an HTML log in checkResult.
 * isCkKey records which node keys were actually reached, and saveStopedNode uses it afterwards to
 * mark the rest as interrupted and to bump the shared per-batch counters in the cache. Call
 * checkStart once per instance; passStarPro must run before passProNode because it sets proInsId.
 */
package com.biz.eisp.activiti.designer.processcheck.batchck;

import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckDetail;
import com.biz.eisp.activiti.designer.processcheck.service.TaProcessCheckService;
import com.biz.eisp.activiti.designer.processcheck.vo.TaProcessCkRecordVo;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeProEntity;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessNodeService;
import com.biz.eisp.activiti.util.DateUtils;
import com.biz.eisp.activiti.util.EhcacheUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.utils.ApplicationContextUtils;
import com.biz.eisp.mdm.position.entity.TmPositionEntity;
import com.biz.eisp.mdm.position.service.TmPositionService;
import com.biz.eisp.mdm.position.vo.TmPositionVo;
import com.biz.eisp.mdm.user.service.TmUserService;
import com.biz.eisp.mdm.user.vo.TmUserVo;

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
import org.activiti.engine.repository.ProcessDefinition;
import org.activiti.engine.runtime.ProcessInstance;
import org.activiti.engine.task.IdentityLink;
import org.activiti.engine.task.Task;
import org.apache.commons.lang3.StringUtils;

/**
 * 
 * 描述：流程检测的相关实体
 * 包名：com.biz.eisp.activiti.designer.processcheck.batchck
 * 类名：BatchCheckBean.java
 */
public class BatchCheckBean{
	
	
	private String userName;  //检测的人
	private String batchId;   //批量ID
	private TaProcessCkRecordVo record;
	private String proInsId;   //流程实例ID
	private List<TaProcessCheckDetail>  ckDetails; //此人的流程检测明细
	
	/**
	 * Maps a node key to the state code this run gave it; a key still absent at the end means the
	 * node was never reached.
	 */
	private Map<String,Integer> isCkKey = new HashMap<String,Integer>();
	
	private TaProcessCheckService taProcessCheckService;
	
	//mdm服务
	private TmUserService tmUserService; 
	private TmPositionService tmPositionService;
	
	//activity服务
	private IdentityService identityService;
	private RuntimeService runtimeService;
	private RepositoryService repositoryService;
	private TaskService taskService;

	//自定义服务
	private TaProcessNodeService taProcessNodeService;
	
	/**
	 * The record must already be cached under "PRO_CK_"+batchId and userName must be non-null, or
	 * setCkDetails throws a NullPointerException; details can be built before the services because
	 * setCkDetails reads only the cached record.
	 */
	public BatchCheckBean(String userName, String batchId){
		super();
		this.userName=userName;
		this.batchId=batchId;
		this.record = (TaProcessCkRecordVo) EhcacheUtil.getItem("PRO_CK_"+batchId);
		this.setCkDetails();
		
		this.setServices();
	}
	
	/**
	 * Each service is fetched from the Spring application context by bean name, so a missing bean
	 * fails at construction.
	 */
	public void setServices(){
		this.taProcessCheckService = (TaProcessCheckService) ApplicationContextUtils
				.getContext().getBean("taProcessCheckService");
		
		this.tmUserService = (TmUserService) ApplicationContextUtils
				.getContext().getBean("tmUserService");  
		
		this.tmPositionService = (TmPositionService) ApplicationContextUtils
				.getContext().getBean("tmPositionService");  
		
		this.identityService = (IdentityService) ApplicationContextUtils
				.getContext().getBean("identityService");  
		
		this.runtimeService = (RuntimeService) ApplicationContextUtils
				.getContext().getBean("runtimeService");  
		
		this.taskService = (TaskService) ApplicationContextUtils
				.getContext().getBean("taskService");  
		
		this.taProcessNodeService = (TaProcessNodeService) ApplicationContextUtils
				.getContext().getBean("taProcessNodeService");  
		
		this.repositoryService = (RepositoryService) ApplicationContextUtils
				.getContext().getBean("repositoryService");  
		
	}
	
	/**
	 * 
	* 描述：检测--根据此人的任务的检测明细，进行检测执行
	* @return: void
	 */
	public void checkStart(){
		
		// The caught exception is not rethrown; it only decides which interruption reason
		// saveStopedNode writes, e.g. a NullPointerException when a next node has no detail row
		// for this user.
		boolean isSucc = true;  //默认是成功的
		try {
			TaProcessCheckDetail detail =  this.passStarPro(); //执行第一步发起任务
			this.forCheck(detail);   //根据流程实例拿到下一步的任务并执行，直到没有下一步任务为止
		} catch (Exception e) {
			isSucc = false;
		}finally{
			// Runs even after a failure, so the batch counters always account for every detail row
			// of this user.
			this.saveStopedNode(isSucc);
		}
	}

	
	/**
	 * 
	* 描述：保存未被检测的节点的状态
	* @return: void
	 */
	public void saveStopedNode(boolean isSucc){
		//没执行的节点，做为被中断处理
		for(TaProcessCheckDetail detail:ckDetails){
			// Example: rows TO_START, A and B, and the walk reached TO_START and A; B has no entry
			// here and is written as state "3".
			Integer ckResult = isCkKey.get(detail.getNodeKey());
			if(ckResult==null){
				detail.setCheckTime(DateUtils.getFormatDateStr(
    					new Date(),
    					"yyyy-MM-dd HH:mm:ss"));
				detail.setState("3");
				String remark = "<p><span style=\"color: blue;\">节点检测中断";
				if(isSucc) //中途成功
					remark+="，原因：未自动找到该节点任务，可能该节点为条件参数的分支节点，请重新设置分支参数再检测！";
				else
					remark+="，原因：中途节点检测失败，被迫中断！";
				remark+="</span></p><p>-----------------------------------------</p>";
				detail.setCheckResult(remark);
				
				// The counter is unboxed through (int), so the PRO_CK_PG_STOP_, PRO_CK_PG_SUCC_
				// and PRO_CK_PG_FAIL_ entries for this batch must already hold integers, or this
				// throws a NullPointerException.
				int done = (int) EhcacheUtil.getItem("PRO_CK_PG_STOP_"+batchId);
                done++;
				EhcacheUtil.putItem("PRO_CK_PG_STOP_"+batchId,done);//中断明细数+1
            	
				isCkKey.put(detail.getNodeKey(), 3);
			}else{
				// Only code 1 counts as success; 2, or any other code, counts as failure.
				if(ckResult==1){ //节点成功，进度+1；
					int done = (int) EhcacheUtil.getItem("PRO_CK_PG_SUCC_"+batchId);
                    done++;
                    EhcacheUtil.putItem("PRO_CK_PG_SUCC_"+batchId,done);
				}else{ //节点失败，失败数+1
					int done = (int) EhcacheUtil.getItem("PRO_CK_PG_FAIL_"+batchId);
                    done++;
                    EhcacheUtil.putItem("PRO_CK_PG_FAIL_"+batchId,done);
				}
			}
		}
	}
	
	/**
	 * Recurses once per node passed: it reads the open tasks of the detail's instance, records the
	 * first task's node as that detail's next node, runs that node, and recurses on the returned
	 * detail; it stops when the instance has no open task left.
	 */
	public void forCheck(TaProcessCheckDetail detail) throws Exception{
		//通过流程实例，拿到当前任务
		List<Task> nextTasks = taskService.createTaskQuery()
				.processInstanceId(detail.getProcessInsId()).list();
		
		if(nextTasks.size()>0){
			//通过当前任务得到节点Key
			String nextNode  = nextTasks.get(0).getTaskDefinitionKey();  //如果产生多个任务，则取第一个任务的节点。
			detail.setNextNode(nextNode);  //执行某人的某个节点，在这此指定-下个节点
			TaProcessCheckDetail newDetail = this.passProNode(nextNode); //执行到下个节点
			this.forCheck(newDetail);
		}
	}
	
	/**
	 * 
	 * 描述：执行某一个节点--其实就是把节点对应的任务进行完成处理
	 *@param nodeKey
	 * @return: 该节点的检测明细
	 */
	@SuppressWarnings("finally")
	private TaProcessCheckDetail passProNode(String nodeKey) throws Exception{
		
		// getDetail returns null when this user has no row for the node key, and the next line
		// then throws, ending the walk in checkStart's catch.
		TaProcessCheckDetail detail = this.getDetail(nodeKey);
		detail.setCheckTime(DateUtils.getFormatDateStr(
				new Date(),
				"yyyy-MM-dd HH:mm:ss"));
		
    	StringBuffer ckDetail = new StringBuffer();//检测说明
    	
    	// The earlier result is kept and the new log appended to it, so a node reached twice shows
    	// both passes.
    	String oldCkResult = "";
    	//累加检测
    	if(StringUtils.isNotEmpty(detail.getCheckResult()))
    		oldCkResult=detail.getCheckResult();
    	
    	try {
    		
    		//获取当前流程实体
    		TaProcessEntity process = taProcessCheckService.get(
    				TaProcessEntity.class, record.getProcessId());

    		if (process == null) {
    			throw new Exception("未找到流程实体");
    		}
    		//拿到当前节点的全部任务并逐个完成
    		List<Task> tasks = taskService.createTaskQuery().processInstanceId(proInsId).taskDefinitionKey(detail.getNodeKey()).list() ;
    		
    		int taskSize = tasks.size();
    		ckDetail.append("<p>检测出该节点产生了"+taskSize+"个任务</p>");
    		int index = 1;
    		for(Task task:tasks){
    			
	    		ckDetail.append("<p>开始处理第"+index+"个任务...</p>");
	    		ckDetail=this.completeTask(task,ckDetail);  //完成该任务
	        	ckDetail.append("<p>处理第"+index+"个任务结束...</p>");
	        	index++;
    		}
        	
        	// Reached only when every task completed; an exception from completeTask jumps to the
        	// catch, leaving later tasks open and processInsId unset on the detail.
        	detail.setState("1");  //检测成功
        	detail.setProcessInsId(proInsId);
        	detail.setCheckResult(oldCkResult+ckDetail.toString()+"<p>节点通过检测成功!</p>");
        } catch (Exception e) {//失败逻辑处理
        	ckDetail.append("<p><span style=\"color:red\">"+"节点通过检测失败!"+"</span></p>");
        	
        	// Unlike passStarPro, the message is not cut to 500 characters here.
        	String msg = e.getMessage();
        	if(StringUtils.isEmpty(msg)){
        		msg="未知错误，日志未被捕获。";
        	}
        	ckDetail.append("<p><span style=\"color:red\">"+"错误日志："+msg+"</span></p>");
        	detail.setState("2");
        	detail.setCheckResult(oldCkResult+ckDetail.toString());
        } finally{//无论如何记录该节点的检测状态，后面要据此找出没有完成的节点。
        	detail.setCheckResult(detail.getCheckResult()+"<p>-----------------------------------------</p>");
        	// State is always "1" or "2" at this point, so parseInt cannot fail; the return in
        	// finally hands the detail back even after a failure.
        	isCkKey.put(detail.getNodeKey(), Integer.parseInt(detail.getState()));
        	return detail;
        }
	}
	
	/**
	 * 
	 * 描述：完成一个任务并记录任务处理人
	 *@param task
	 *@param ckDetail
	 *@return
	 *@throws Exception
	 */
	private StringBuffer completeTask(Task task,StringBuffer ckDetail) throws Exception{
		// Never set to false, so the task is completed whenever the checks before it pass.
		boolean toComplete = true;
		
		//查询当前流程定义对象
		ProcessDefinition definition = this.repositoryService.createProcessDefinitionQuery()
				.processDefinitionId(task.getProcessDefinitionId()).singleResult();
		String processKey = definition.getKey();
		
		//根据流程定义和流程Key查询节点
		TaProcessNodeProEntity node = taProcessNodeService.
				getTaProcessNodeByVersionKey(task.getProcessDefinitionId(),processKey);
		if(node==null){
			throw new RuntimeException("节点表中未找到该节点！"); 
		}

		//根据发起人职位编码查询VO
		Map<String,Object> variables = this.runtimeService.getVariables(task.getExecutionId());
		// proStartPosiCode was put into the start variables by passStarPro and is read back from
		// the task's execution.
		String proStartPosiCode=(String) variables.get("proStartPosiCode");
		TmPositionVo vo = this.getPositionVoInfo(proStartPosiCode);
		TmPositionVo currVo = null;  //当前任务执行人信息
		// On the start node the starter's position, not the task's assignee, is logged as handler.
		if (task.getTaskDefinitionKey().equals("DEFAULT_START")){  //发起节点
			ckDetail.append("<p>任务处理人：[" + vo.getUserName() + "]" + vo.getFullName())
					.append("、职位[" + vo.getPositionCode() + "]"
							+ vo.getPositionName() + "</p>");
		} else {
			// Without an assignee, each identity link with a non-blank user id is treated as a
			// position code and logged; links with only a group id are skipped, and no links at
			// all is an error.
			if(StringUtils.isEmpty(task.getAssignee())){
				List<IdentityLink> identityLinkList =taskService.getIdentityLinksForTask(task.getId());
				if (!CollectionUtil.listNotEmptyNotSizeZero(identityLinkList)) {
					throw new RuntimeException("节点任务的[assignee]审批人字段为空！");
				}
				for (IdentityLink identityLink : identityLinkList) {
					if (StringUtils.isNotBlank(identityLink.getUserId())) {
						currVo = this.getPositionVoInfo(identityLink
								.getUserId());
						if (currVo == null) {
							throw new RuntimeException("根据任务执行职位[" + task.getAssignee()
									+ "]查询职位数据为空！");
						}
						ckDetail.append(
								"<p>任务处理人：[" + currVo.getUserName() + "]"
										+ currVo.getFullName()).append(
								"、职位[" + currVo.getPositionCode() + "]"
										+ currVo.getPositionName() + "</p>");
					}
				}
			}else{
				// The assignee holds a position code, resolved through the position table.
				currVo = this.getPositionVoInfo(task.getAssignee());
				if (currVo == null) {
					throw new RuntimeException("根据任务执行职位[" + task.getAssignee()
							+ "]查询职位数据为空！");
				}
				
				//输出日志
				ckDetail.append("<p>任务处理人：[" + currVo.getUserName() + "]"
						+ currVo.getFullName())
						.append("、职位[" + currVo.getPositionCode() + "]"
								+ currVo.getPositionName() + "</p>");
			}
		}

		//完成当前任务
		if (toComplete) {
			try {
				//完成当前任务
				taskService.complete(task.getId()); 
			} catch (Exception e) {
				throw e;
			}
		}
		
		// Returns the same buffer it was given, now with this task's log appended.
		return ckDetail;
	}
	
	
	/**
	 * 
	* 描述：顺利通过发起任务
	 */
	public TaProcessCheckDetail passStarPro() throws Exception{
		
		//获取本人发起节点的检测明细
		TaProcessCheckDetail detail = this.getDetail("TO_START");
		
		//1构建业务主键businessKey
    	String bussId = UUID.randomUUID().toString().replace("-", "");
    	// Ties the detail to the batch record; the business key above is a UUID with its four
    	// dashes removed, 32 hex characters, so each run starts a fresh instance.
    	detail.setRecordId(batchId);
    	detail.setCheckTime(DateUtils.getFormatDateStr(
				new Date(),
				"yyyy-MM-dd HH:mm:ss"));
    	
    	//获取当前流程实体
		TaProcessEntity process = taProcessCheckService.get(
				TaProcessEntity.class, record.getProcessId());

		// Thrown before the try, so it leaves passStarPro unlogged; TO_START stays absent from
		// isCkKey and saveStopedNode marks it interrupted.
		if (process == null) {
			throw new Exception("未找到流程实体");
		}
		
		String authenticatedUser = this.userName;
		
		StringBuffer ckDetail = new StringBuffer();
        //检测逻辑
    	try {
    		//处理流程参数信息 
    		Map<String,Object> variables = taProcessCheckService.getCkParams(record.getCkParams());
    		variables.put("proStartUserName", authenticatedUser);//发起人
    		
    		//标记为流程通过检测
    		variables.put("FROM_TYPE","PROCESS_PASS_CHECK");
    		
    		ckDetail.append("<p>发起人账号["+authenticatedUser+"]去执行流程发起；</p>");
    		
    		TmUserVo user = this.getUserVo(authenticatedUser);
    		if(user==null){
    			ckDetail.append("<p><span style=\"color:red\">根据发起人账号["+authenticatedUser+"]未找到对应用户;</span></p>");
    			// The red line just appended names the cause; with an empty message the catch adds
    			// the generic unknown-error text after it.
    			throw new Exception("");
    		}
    		
    		// The position is found by id, then read again by its code to get the full view
    		// object.
    		TmPositionVo vo = this.getPositionVoById(user.getPositionId());
    		if(vo==null){
    			ckDetail.append("<p><span style=\"color:red\">未找到发起人对应职位;</span></p>");
    			throw new Exception("");
    		}
    		
    		ckDetail.append("<p>发起人信息：[" + authenticatedUser + "]"
					+ user.getFullName())
					.append("，职位[" + vo.getPositionCode() + "]"
							+ vo.getPositionName() + "；</p>");
    		
    		// completeTask later reads this variable back to name the start node's handler.
    		variables.put("proStartPosiCode",vo.getPositionCode());//发起人的职位编码
    		
    		// Sets the Activiti authenticated user for the current thread, so the engine records
    		// this user as the instance starter.
    		identityService.setAuthenticatedUserId(authenticatedUser);
    		

    		// Starting by key uses the latest deployed definition of that key.
    		ProcessInstance processInstance = runtimeService
    				.startProcessInstanceByKey(process.getProcessKey(), bussId,
    						variables);
        	ckDetail.append("<p>成功发起了流程，发起检测成功!</p>");
        	detail.setState("1");  //检测成功
        	detail.setProcessInsId(processInstance.getProcessInstanceId());
        	
        	// Kept for passProNode, which queries tasks of this instance.
        	this.proInsId=processInstance.getProcessInstanceId();
        	
        	
        	
        	detail.setCheckResult(ckDetail.toString());
        } catch (Exception e) {//失败逻辑处理
        	
        	ckDetail.append("<p><span style=\"color:red\">"+"发起流程失败!"+"</span></p>");
        	
        	String msg = e.getMessage();

        	if(StringUtils.isEmpty(msg)){
        		msg="未知错误，日志未被捕获。";
        	}else if(msg.length()>500){
        		msg=msg.substring(0, 500)+"...";
        	}
        	
        	ckDetail.append("<p><span style=\"color:red\">"+"错误日志："+msg+"</span></p>");
        	detail.setState("2");
        	detail.setCheckResult(ckDetail.toString());
        } finally{//无论如何记录发起节点的检测状态，后面要据此找出没有完成的节点。
        	detail.setCheckResult(detail.getCheckResult()+"<p>-----------------------------------------</p>");
        	// As in passProNode, the return in finally hands back the detail even after a failure,
        	// and forCheck then runs with it.
        	isCkKey.put("TO_START", Integer.parseInt(detail.getState()));
        	return detail;
        }
        
	}
	
	/**
	 * Linear search by node key over this user's rows; nodeCode must be non-null, and null is
	 * returned when nothing matches.
	 */
	public TaProcessCheckDetail getDetail(String nodeCode){
		for(TaProcessCheckDetail detail:ckDetails){
			if(nodeCode.equals(detail.getNodeKey())){
				return detail;
			}
		}
		return null;
	}

	public List<TaProcessCheckDetail> getCkDetails() {
		return ckDetails;
	}


	/**
	 * Keeps the record's rows for this user only, in their original order.
	 */
	public void setCkDetails() {
		List<TaProcessCheckDetail> details = new ArrayList<TaProcessCheckDetail>();
		for(TaProcessCheckDetail detail:record.getCkPassDetails()){
			if(userName.equals(detail.getUserName())){
				details.add(detail);
			}
		}
		this.ckDetails = details;
	}
	
	/**
	 * 根据职位编码获取职位VO对象
	 * 
	 * @param positionCode
	 *            职位编码
	 * @return
	 */
	private TmPositionVo getPositionVoInfo(String positionCode) {
		// A blank code is rejected outright; when several positions match, the first is used, and
		// null means none.
		if (StringUtils.isBlank(positionCode)) {
			throw new RuntimeException("未传递职位编码信息");
		}
		TmPositionVo paramVo = new TmPositionVo();
		paramVo.setPositionCode(positionCode);
		List<TmPositionVo> list = this.tmPositionService
				.findPositionByConditions(paramVo, null);
		if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
			return list.get(0);
		} else {
			return null;
		}
	}
	
	/**
	 * Null when no position entity has this id.
	 */
	private TmPositionVo getPositionVoById(String id) {
		TmPositionEntity positionEntity = this.tmPositionService.get(
				TmPositionEntity.class, id);
		if(positionEntity==null){
			return null;
		}
		return this.getPositionVoInfo(positionEntity.getPositionCode());
	}
	
	/**
	 * passStarPro treats a null result as no such user.
	 */
	private TmUserVo getUserVo(String userName) {
		TmUserVo paramVo = new TmUserVo();
		paramVo.setUserName(userName);
		TmUserVo userVo = this.tmUserService
				.getTmUser(paramVo);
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
