package com.biz.eisp.activiti.designer.processconf.service;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeAuthProEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeProEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessNodeVo;
import com.biz.eisp.base.common.jsonmodel.ValidForm;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;

import java.util.List;

/**
 * Serves both current nodes and versioned records; the version-keyed lookups return the Pro entity
 * classes rather than TaProcessNodeEntity.
 */
public interface TaProcessNodeService extends BaseService {

	/**
	 * 根据流程ID和节点ID获取流程节点
	 * @param processId 流程ID
	 * @param nodeId 节点ID（自定义属性）
	 * @return 流程节点
	 */
	TaProcessNodeEntity getTaProcessNodeEntity(String processId,String nodeId);

	/**
	 * 根据流程ID获取流程节点
	 * @param processId
	 */
	List<TaProcessNodeVo> getNodeByProcessId(String processId, Page page);

	/**
	 * 根据流程ID获取流程节点
	 * @param processId
	 */
	List<TaProcessNodeVo> getNodeByProcessId(String processId);

	/**
	 * 根据流程ID获取流程节点
	 * @param processId
	 */
	List<TaProcessNodeEntity> getNodeEntityByProcessId(String processId);
	
	/**
	 * 校验流程节点
	 * @param taProcessNodeVo
	 * @param processId
	 */
	ValidForm validateNode(TaProcessNodeVo taProcessNodeVo,String processId);


	/**
	 *  历史流程
	 * @param processKey
	 * @param version
	 */
	TaProcessNodeProEntity getTaProcessNodeByVersionKey(String processKey,String version);


	/**
	 * 执行流程历史节点操作权限
	 */
	TaProcessNodeAuthProEntity getTaProcessNodeAuthEntity(String processId,String taskId);

}
