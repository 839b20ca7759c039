/*
 * Service contract for hide-node configuration: paged lookups wrap results in AjaxJson, bulk and
 * single calls create or remove configuration for a TaHideNodeVo, and findOpenNode gives the nodes
 * to hide for an instance and node.
 */
package com.biz.eisp.activiti.hideNode.service;

import com.biz.eisp.activiti.designer.processconf.vo.TaProcessNodeVo;
import com.biz.eisp.activiti.hideNode.entity.TaHideNodeEntity;
import com.biz.eisp.activiti.hideNode.vo.TaHideNodeVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;

import java.util.List;

public interface TaHideNodeService {
	/**
	 * 获取可隐藏节点列表
	 * @param taHideNodeVo
	 * @param page
	 * @return
	 */
	AjaxJson<TaHideNodeVo> findHideNodeList(TaHideNodeVo taHideNodeVo,Page page);
	
	/**
	 * 循环赋值默认隐藏
	 */
	void initAllNodeToHide(TaHideNodeVo taHideNodeVo);
	
	/**
	 * 循环删除所有隐藏配置
	 */
	void delAllNodeToHide(TaHideNodeVo taHideNodeVo);
	
	/**
	 * 查询所有已配置的隐藏节点
	 */
	AjaxJson<TaHideNodeVo> findHidedNodeList(TaHideNodeVo taHideNodeVo,Page page);

	/**
	 * 保存隐藏节点
	 */
	void saveHideNode(TaHideNodeVo taHideNodeVo);
	
	void deleHideNode(TaHideNodeVo taHideNodeVo);

    /**
     * Called by TaExtendService with an instance id and a task definition key; each returned
     * processNodeCode is matched against the task keys of approval log entries.
     */
    List<TaProcessNodeVo> findOpenNode(String processInstanceId, String taskDefinitionKey);

	/**
	 * 获取隐藏节点配置的默认属性
	 */
    AjaxJson<TaHideNodeEntity> getInitAttribute(TaHideNodeVo taHideNodeVo);
}
