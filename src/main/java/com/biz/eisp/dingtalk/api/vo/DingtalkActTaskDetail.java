package com.biz.eisp.dingtalk.api.vo;

import com.biz.eisp.activiti.designer.processconf.vo.TaProcessNodeAuthVo;
import com.biz.eisp.activiti.runtime.entity.TaAttachmentEntity;
import com.biz.eisp.activiti.runtime.vo.MyTaskVo;
import com.biz.eisp.activiti.runtime.vo.TaProcessApprovalLogVo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * What the DingTalk task detail page shows: the process, its attachments, logs, the nodes it can
 * go back to and the buttons of the node.
 */
@Data
@ApiModel("钉钉审批详情")
public class DingtalkActTaskDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty("当前职位编码")
	private String currPositionCode;

	@ApiModelProperty("沟通内容")
	private String communicateContent;

	/**
	 * communicateId and communicateContent describe the communication record; they matter only
	 * when the task was opened as a communication.
	 */
	@ApiModelProperty("沟通id")
	private String communicateId;

	@ApiModelProperty("业务对象id")
	private String businessObjId;

	@ApiModelProperty("流程基本信息")
	private MyTaskVo processVo;

	@ApiModelProperty("附件")
	private List<TaAttachmentEntity> attachments;

	/**
	 * Decides which action buttons the page shows for the node the task stands on.
	 */
	@ApiModelProperty("节点按钮权限")
	private TaProcessNodeAuthVo nodeAuthVo;

	@ApiModelProperty("审批日志")
	private List<TaProcessApprovalLogVo> logs;

	/**
	 * Each map is one earlier node the task can be sent back to. The page offers no go-back target
	 * outside this list.
	 */
	@ApiModelProperty("可驳回的节点（id, name）")
	private List<Map<String, String>> backTaskIdlist;
}
