/*
 * Shared constants for the Activiti workflow layer: task node markers, listener and deployment
 * flags, approval operation codes, service-name keys, and three parallel encodings of a business
 * process's state. The listener flags, deployment flags and listener-type codes are boxed Short
 * values (0/1 and 1 for execution, 2 for task). The operation codes are upper-case strings such as
 * PASS and REASSIGN.
 */
package com.biz.eisp.activiti.common;

/**
 * <p>Description:Activiti工作流公共常量类</p>
 */

public class WorkFlowGlobals {
	/**
	 * 用户选择下一环节标示
	 */
	public static String USER_SELECT_TASK_NODE = "USER_SELECT_TASK_NODE";
	
	/**
	 * 包含监听器标志: 无监听器
	 */
	public static Short LISTENER_NO = 0;
	/**
	 * 包含监听器标志: 有监听器
	 */
	public static Short LISTENER_YES = 1;
	/**
	 * 流程部署标志: 0-否
	 */
	public static Short PROCESS_DEPLOY_NO = 0;
	/**
	 * 流程部署标志: 1-是
	 */
	public static Short PROCESS_DEPLOY_YES = 1;
	
	/**
	 * task监听器
	 */
	public static Short LISTENNER_TYPE_TASK = 2;
	
	/**
	 * execution监听器类型
	 */
	public static Short Listener_Type_Excution = 1;
	/**
	 * 业务流程开始节点
	 */
	public static String PROCNODE_START = "nodeStart";
	
	/**
	 * 表单内容URL
	 */
	public static String BPM_FORM_CONTENT_URL = "BPM_FORM_CONTENT_URL";
	
	/**
	 * 通过
	 */
	public static String OPT_PASS = "PASS";
	/**
	 * 驳回上一节点
	 */
	public static String OPT_REJECT_PRE = "REJECT_PRE";
	/**
	 * 驳回到申请人
	 */
	public static String OPT_REJECT_APPLY = "REJECT_APPLY";
	/**
	 * 转交他人
	 */
	public static String OPT_REASSIGN = "REASSIGN";
	/**
	 * 申请(撤回)
	 */
	public static String OPT_APPLY = "APPLY";
	/**
	 * 结束
	 */
	public static String OPT_CLOSE = "CLOSE";


	//流程运行状态：待办、已办、批准、不批准、收回
	public static String RUNTIME_STATUS_NEW = "new";
	/**
	 * The lowercase runtime strings (new, doing, completed, reject, recover), the int codes
	 * PENDING to RECOVER (1 to 5) and BPM_BUS_STATUS_1 to BPM_BUS_STATUS_5 ("1" to "5") follow the
	 * same order. Any added state must keep all three in step.
	 */
	public static String RUNTIME_STATUS_DOING = "doing";
	public static String RUNTIME_STATUS_COMPLETED = "completed";
	public static String RUNTIME_STATUS_REJECT = "reject";
	public static String RUNTIME_STATUS_RECOVER = "recover";

	/** 流程的多种状态 */
	/** 待办 */
	public static int PENDING = 1;
	/** 处理中 */
	public static int HANDLEING = 2; 
	/** 完成 */
	public static int COMPLETE = 3; 
	/** 驳回申请者 */
	public static int REJECT_APPLY = 4; 
	/** 收回 */
	public static int RECOVER = 5; 

	/** 各业务逻辑对应bpmid的服务名key值 */
	public final static String BPM_SERVICE_NAME = "service_name";
	/** 外部接口调用的Key前缀 */
	public final static String BPM_KEY_ABORT = "abort_";
	
	/** 状态值，1代表申请状态  2代表流程流转 3代表流程办结 4代表驳回申请 5代表收回 */
	/**
	 * 申请状态
	 */
	public static String BPM_BUS_STATUS_1 = "1";
	/**
	 *	流程流转  
	 */
	public static String BPM_BUS_STATUS_2 = "2";
	/**
	 * 流程办结
	 */
	public static String BPM_BUS_STATUS_3 = "3";
	/**
	 * 驳回申请
	 */
	public static String BPM_BUS_STATUS_4 = "4";
	/**
	 * 收回
	 */
	public static String BPM_BUS_STATUS_5 = "5";
}
