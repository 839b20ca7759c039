package com.biz.eisp.activiti;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;

/**
 * Implemented per business module; the four arguments mirror the fields of ActivitiCallBackVo, so
 * the same data reaches either callback path.
 */
public interface AbstractCallbackInterface {

	/**
	 * activiti 回调处理。
	 *
	 * @param bpmStatus 流程状态
	 * @param businessObjId 业务对象id
	 * @param processInstanceId 流程实例id
	 * @param nodeName 节点名称
	 * @return 处理结果
	 */
	public AjaxJson execute(String bpmStatus, String businessObjId, String processInstanceId, String nodeName);

}
