package com.biz.eisp.activiti.external.service;

import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjEntity;

/**
 * 自定义扩展保存工作流对象实体，没必要可不实现
 * 
 *
 */
public interface ActivitiSaveBusinessObjExtend {

	/**
	 * 自定义扩展保存工作流对象实体
	 * 
	 * @param businessObj
	 */
	public void saveBusinessObj(TaBaseBusinessObjEntity businessObj);
	/**
	 * 自定义扩展更新工作流对象实体
	 * 
	 * @param businessObj
	 */
	public void updateBusinessObj(TaBaseBusinessObjEntity businessObj);
	
}
