/*
 * Process-node configuration service: it looks up nodes by process key and node key, by process id
 * (paged, as VOs or as entities) or by node id, and it validates, saves and deletes nodes.
 */
package com.biz.eisp.activiti.designer.processconf.service;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeAuthProEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeProEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessNodeVo;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface TaProcessNodeService {
	
	/**
	 * Finds one node by the pair of process key and node key.
	 */
	TaProcessNodeEntity getTaProcessNodeEntity(String processKey, String nodeKey);
	
	/**
	 * Paged overload; the other getNodeByProcessId returns value objects without paging.
	 */
	PageInfo<TaProcessNodeEntity> getNodeByProcessId(String processId, Page page);
	
	List<TaProcessNodeVo> getNodeByProcessId(String processId);
	
	/**
	 * Same process-id lookup, but it returns entities instead of value objects.
	 */
	List<TaProcessNodeEntity> getNodeEntityByProcessId(String processId);
	
	void validateNode(TaProcessNodeVo nodeVo);
	
	/**
	 * Looks up the versioned node record by process key and version string.
	 */
	TaProcessNodeProEntity getTaProcessNodeByVersionKey(String processKey, String version);
	
	/**
	 * Fetches the versioned node-permission record by process key and node key.
	 */
	TaProcessNodeAuthProEntity getTaProcessNodeAuthEntity(String processKey,String nodeKey);
	
	TaProcessNodeVo getNodeById(String nodeId);
	
	void deleteProcessNodeById(String nodeId);
	
	/**
	 * Persists the node described by nodeVo, which validateNode checks separately.
	 */
	void saveProcessNode(TaProcessNodeVo nodeVo);
}
