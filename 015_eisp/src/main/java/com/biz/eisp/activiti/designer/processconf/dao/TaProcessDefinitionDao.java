/*
 * Generic CRUD over ActReProcdefEntity, plus a query whose filter and result rows are both
 * TaProcessDefinitionVo.
 */
package com.biz.eisp.activiti.designer.processconf.dao;

import com.biz.eisp.activiti.designer.processconf.vo.TaProcessDefinitionVo;
import com.biz.eisp.activiti.entity.activiti.ActReProcdefEntity;

import java.util.List;

import tk.mybatis.mapper.common.Mapper;

public interface TaProcessDefinitionDao extends Mapper<ActReProcdefEntity>{
	
	/**
	 * Takes and returns the same value-object type, so the filter and each returned row share one
	 * shape.
	 */
	List<TaProcessDefinitionVo> findProcessDefinitionList(TaProcessDefinitionVo processDefinitionVo);
}
