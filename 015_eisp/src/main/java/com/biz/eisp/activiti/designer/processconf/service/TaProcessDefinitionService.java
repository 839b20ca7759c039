/*
 * Process-definition administration: paged search, deletion, state switching and reading deployed
 * resources as bytes.
 */
package com.biz.eisp.activiti.designer.processconf.service;

import com.biz.eisp.activiti.designer.processconf.vo.TaProcessDefinitionVo;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.io.IOException;

public interface TaProcessDefinitionService {
	
	/**
	 * The value object carries the filter, and Page drives PageHelper paging of the result.
	 */
	PageInfo<TaProcessDefinitionVo> findProcessDefinitionList(TaProcessDefinitionVo processDefinitionVo, Page page);
	
	/**
	 * 根据流程定义id删除流程定义
	 * @param processDefinitionId
	 * @param orgName
	 */
	void deleteProcessDefinition(String processDefinitionId, String orgName);

	/**
	 * 状态切换
	 * @param processDefinitionId
	 * @param targetState
	 */
	String toggleProcessState(String processDefinitionId,String targetState);
	
	/**
	 * Reads the resource named resourceName from deployment deploymentId into a byte array, and
	 * declares IOException for read failures.
	 */
	byte[] getResourceAsByte(String deploymentId, String resourceName) throws IOException;
}
