/*
 * Carries hide-node inputs and query results between callers, the service and the DAO. Lombok's
 * @Data generates the accessors, and the service writes resolved values such as hiddenNodeCode
 * back onto the same object.
 */
package com.biz.eisp.activiti.hideNode.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class TaHideNodeVo implements Serializable {
	//主键Id
	private String id;
	//流程实例ID,不能为空
	private String processInstanceId;
	//要隐藏的流程节点Code,不能为空
	private String hiddenNodeCode;
	//要隐藏的流程节点名称
	private String hiddenNodeName;
	//需要被隐藏流程节点Code组
	private String toHiddenNodeCodes;
	//需要被隐藏流程节点名称组
	private String toHiddenNodeNames;
	//需要被隐藏流程节点的Code
	private String toHiddenNodeCode;
	//需要被隐藏流程节点的Name
	private String toHiddenNodeName;
	//创建人的名称
	private String createName;
	//创建时间
	private String createDate;
	private String exclusiveIds;
	//流程节点代码
	private String processNodeCode;
	//流程节点名称
	private String processNodeName;
	//当前任务ID,用来取得当前流程节点Code
	private String taskId;
	//页面用来判断Table是否选中
	private String isChecked = "0";
	//是否抄送权限
	private String isCopyCir;
	//是否沟通权限
	private String isCommunicate;
}
