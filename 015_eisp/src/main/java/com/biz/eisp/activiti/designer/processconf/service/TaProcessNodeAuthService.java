/*
 * Service for node permissions: saving a list of permission settings, listing them for a process
 * and resolving the permission of a task by task id.
 */
package com.biz.eisp.activiti.designer.processconf.service;

import com.biz.eisp.activiti.designer.processconf.vo.TaProcessNodeAuthVo;

import java.util.List;

public interface TaProcessNodeAuthService {


	/**
	 * 保存节点权限列表
	 * @param  nodeAuthVos
	 */
	void saveConfig(List<TaProcessNodeAuthVo> nodeAuthVos);
	/**
	 * 查询节点权限列表
	 */
	List<TaProcessNodeAuthVo> findProcessNodeAuthList(String processId);

	/**
	 * 根据任务id查询节点权限
	 * @param taskId
	 * @return
     */
	TaProcessNodeAuthVo getNodeAuthByTaskId(String taskId);
}
