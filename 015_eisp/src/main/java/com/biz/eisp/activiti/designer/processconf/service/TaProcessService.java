/*
 * Process configuration service: paged listing, save, delete, lookups by key or id, and batch
 * retrieval by process definition keys.
 */
package com.biz.eisp.activiti.designer.processconf.service;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessVo;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface TaProcessService {
	
	/**
	 * Pages through process entities, with no filter argument.
	 */
	PageInfo<TaProcessEntity> findTaProcessList(Page page);
	
	/**
	 * Saves from a value object and returns the resulting entity.
	 */
	TaProcessEntity saveTaProcess(TaProcessVo  processVo);
	
	void deleteTaProcess(String id);
	
	/**
	 * Looks up one process configuration by its key and returns it as a value object.
	 */
	TaProcessVo findProcessByKey(String key);
	
	TaProcessVo getProcessById(String id);
	
	/**
	 * 根据key get流程配置
	 * @return
	 */
	public List<TaProcessEntity> getTaProcess(List<String> procdefKeys);
}
