/*
 * Declares two workflow-role lookups: the history task records of one process instance at one node
 * that have an assignee, and a list of positions for a role code and an organization id.
 */
package com.biz.eisp.activiti.actrole.service;

import com.biz.eisp.activiti.entity.activiti.ActHiTaskinstEntity;
import com.biz.eisp.position.TmPositionVo;

import java.util.List;

public interface TmActRoleService {
    /**
     * 根据流程实例id和节点code获取已指派办理人的历史任务
     * @param processInstanceId 流程实例id
     * @param taskDefinitionKey 节点code
     */
    List<ActHiTaskinstEntity> getActHiTaskinstByProcessInstanceIdAndTaskDefinitionKey(String processInstanceId, String taskDefinitionKey);
    List<TmPositionVo> findCurrAndSubOrgPositionList(String actRoleCode, String currOrgId);
}
