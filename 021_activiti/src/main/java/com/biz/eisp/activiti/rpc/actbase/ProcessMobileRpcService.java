package com.biz.eisp.activiti.rpc.actbase;

import com.biz.eisp.activiti.vo.ProcessInfoVO;
import com.biz.eisp.activiti.vo.ReturnValue;
import com.biz.eisp.activiti.vo.StartProcessParamVO;

/**
 * Mobile entry points for the basic approval flow; each returns a wrapped result instead of
 * throwing, except where an implementation chooses otherwise.
 */
public interface ProcessMobileRpcService {
	/**
	 * 基础流程(审批）发起接口(移动端) 包括表单返写
	 * @param proParamVO
	 */
	public ReturnValue submitActBaseProcessMobile(StartProcessParamVO proParamVO);
	
	/**
	 * 审复接口(移动端) 包括同意或拒绝
	 * @param formuploadVo
	 */
	public ReturnValue completeTaskMobile(ProcessInfoVO formuploadVo);
	
	/**
	 * 审复表单驳回接口(移动端)
	 * @param formuploadVo
	 */
	public ReturnValue saveRejectToApply(ProcessInfoVO formuploadVo);

	/**
	 * 审复表单作废接口(移动端)
	 * @param formuploadVo
	 */
	public ReturnValue saveToCancel(ProcessInfoVO formuploadVo);
	
	/**
	 * 转发审批(移动端)
	 * @param formuploadVo
	 * @param assignee 指定目标人
	 */
	public ReturnValue saveTurnBack(ProcessInfoVO formuploadVo, String assignee);
}
