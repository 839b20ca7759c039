/*
 * Declares the service for process definitions in the design module: a paged listing and deletion
 * of one definition.
 */
package com.biz.eisp.activiti.designer.processconf.service;

import com.biz.eisp.activiti.designer.processconf.vo.TaProcessDefinitionVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;

import java.util.List;

/**
 *@desc 流程配置-流程设计
 *
 */
public interface TaProcessDefinitionService extends BaseService{
	
	/**
	 * Paged listing that takes the same VO and Page types as
	 * TaProcessDefinitionDao.findProcessDefinitionList.
	 */
	List<TaProcessDefinitionVo> findProcessDefinitionList(TaProcessDefinitionVo taProcessNodeVo, Page page);
	/**
	 * 删除流程定义
	 * @param record 
	 */
	void deleteProcessDefinition(TaProcessDefinitionVo record);
}
