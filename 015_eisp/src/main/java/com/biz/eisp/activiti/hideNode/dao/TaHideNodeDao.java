/*
 * MyBatis mapper for hide-node configuration rows: the generic Mapper base supplies single-table
 * CRUD on TaHideNodeEntity, and the three declared queries return TaHideNodeVo lists filtered by a
 * TaHideNodeVo.
 */
package com.biz.eisp.activiti.hideNode.dao;

import com.biz.eisp.activiti.hideNode.entity.TaHideNodeEntity;
import com.biz.eisp.activiti.hideNode.vo.TaHideNodeVo;

import java.util.List;

import tk.mybatis.mapper.common.Mapper;

public interface TaHideNodeDao extends Mapper<TaHideNodeEntity>{

	/**
	 * 查询可隐藏节点列表
	 * @param taHideNodeVo
	 * @return
	 */
	List<TaHideNodeVo> findHideNodeList(TaHideNodeVo taHideNodeVo);
	
	/**
	 * 查询已设置的隐藏节点
	 */
	List<TaHideNodeVo> findHidedNodeList(TaHideNodeVo taHideNodeVo);
	
	/**
	 * 查询节点名称
	 */
    List<TaHideNodeVo> getNodeName(TaHideNodeVo taHideNodeVo);
}
