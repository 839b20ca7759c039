/*
 * Holds the workflow module's shared constants: runtime status strings, listener and deploy flags,
 * approval operation codes, and two variable key names. The static map bpmStatusMap turns an
 * operation code into a business status value taken from ConstantEnum.bpmStatus. It is filled
 * once, when the class is first loaded.
 */
package com.biz.eisp.activiti.common;

import com.biz.eisp.base.pojo.ConstantEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * 工作流模块全局变量
 *
 */
public class WorkFlowGlobals {
	
	public static String USER_SELECT_TASK_NODE = "USER_SELECT_TASK_NODE";
	// 完整实例状态- new 已创建 ,
	public static String RUNTIME_STATUS_NEW = "new";
	// doing 运行中
	public static String RUNTIME_STATUS_DOING = "doing";
	// completed 已完成
	public static String RUNTIME_STATUS_COMPLETED = "completed";
	// reject 审批不通过/驳回至初始节点
	public static String RUNTIME_STATUS_REJECT = "reject";
	// recover 审批不通过/驳回至本人
	public static String RUNTIME_STATUS_RECOVER = "recover";

	/**
	 * 流程配置使用的全局变量
	 */
	// 不需要配置监听器
	public static Short LISTENER_NO = 0;
	// 需要配置监听器
	public static Short LISTENER_YES = 1;

	/**
	 * 流程发布使用的全局变量
	 */
	// 未发布，新建
	public static Short PROCESS_DEPLOY_NO = 0;
	// 已发布，可编辑
	public static Short PROCESS_DEPLOY_YES = 1;
	
	/**
	 * 监听类型
	 */
	public static Short LISTENNER_TYPE_TASK = 2;
	/**
	 * Listener types are told apart by these two codes: 2 for task listeners and 1 for execution
	 * listeners.
	 */
	public static Short Listener_Type_Excution = 1;
	
	public static String PROCNODE_START = "nodeStart";

	//表单内容url
	public static String BPM_FORM_CONTENT_URL = "BPM_FORM_CONTENT_URL";
	/** 收回 (recovered), the process status the older workflow classes set */
	public static String BPM_BUS_STATUS_5 = "5";
	
	
	//同意
	public final static String OPT_PASS = "PASS";
	//上一节点重做
	public final static String OPT_REJECT_PRE = "REJECT_PRE";
	//驳回重做
	public final static String OPT_REJECT_APPLY = "REJECT_APPLY";
	//指定人员处理
	public final static String OPT_REASSIGN = "REASSIGN";
	//重新申请
	public final static String OPT_APPLY = "APPLY";
	//关闭
	public final static String OPT_CLOSE = "CLOSE";
	//收回
	public final static String OPT_RECOVER = "RECOVER";
	//作废
	public final static String OPT_ABORT = "ABORT";
	
	/**
	 * Unlike the OPT_ codes, these two hold key names (approveOpt, applyUserId) rather than
	 * values.
	 */
	public final static String BPM_OPERATION = "approveOpt";
	public final static String BPM_APPLY_USER = "applyUserId";
	
	/** 工作流状态转换映射，key是工作流变量值，value是对应的流程条目的工作流状态值*/
	public static Map<String,String> bpmStatusMap = new HashMap<String,String>();
	// 工作流变量值与业务条目工作流状态值对应关系
	static{
		// Only four operations get an entry: PASS, ABORT, RECOVER and CLOSE. A lookup for
		// REJECT_PRE, REJECT_APPLY, REASSIGN or APPLY returns null, so those operations have no
		// business status here. ABORT maps to the REJECT status, not to a status of its own.
		bpmStatusMap.put(OPT_PASS,ConstantEnum.bpmStatus.PASS.getValue());
		bpmStatusMap.put(OPT_ABORT,ConstantEnum.bpmStatus.REJECT.getValue());
		bpmStatusMap.put(OPT_RECOVER,ConstantEnum.bpmStatus.BACK.getValue());
		bpmStatusMap.put(OPT_CLOSE, ConstantEnum.bpmStatus.CLOSE.getValue());
	}
	
	
	
		
}
