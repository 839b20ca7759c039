package com.biz.eisp.activiti.external.service;

import com.biz.eisp.activiti.designer.processconf.entity.ActTargetContentObjEntity;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjEntity;
import com.biz.eisp.activiti.runtime.vo.TaProcessApprovalLogVo;
import com.biz.eisp.base.pojo.ActivitiBusinessVo;

/**
 * 外部调用接口层
 * 
 *
 */
public interface ActivitiApiService {
	
	/**
	 * 工作流业务对象保存
	 * 
	 * @return
	 */
	public TaBaseBusinessObjEntity saveBusiness(ActivitiBusinessVo businessVo);
	/**
	 * 提交工作流业务对象
	 * 
	 * @return
	 */
	public String commitBusiness(ActivitiBusinessVo businessVo);
	
	/**
	 * 根据流程实例ID获取最近一条审批日志
	 * 
	 * @return
	 */
	public TaProcessApprovalLogVo getApprovalLog(String processInstanceId);
	/**
	 * 查询处理人信息
	 */
	public TaProcessApprovalLogVo findApprovalUser(String businessObjId);
	/**
	 * 根据流程类型KEY获取对应的目标维度Head和默认值
	 * @param processKey
	 * @return
	 * @throws Exception
	 */
	ActTargetContentObjEntity getTargetHeadAndDefault(String processKey) throws Exception;
	
	/**
	 * 根据businessobjId和processkey获取对应的保存的目标
	 * @param businessObjId
	 * @param processkey
	 * @return
	 */
	ActTargetContentObjEntity getTargets(String businessObjId,String processkey);
	/**
	 * 保存目标
	 * @param entity
	 */
	void saveActTargets(ActTargetContentObjEntity entity);
	
}
