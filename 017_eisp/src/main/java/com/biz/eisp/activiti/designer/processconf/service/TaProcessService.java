/*
 * Declares the service for process records: a paged search, save, delete, and lookup of a single
 * process by its key.
 */
package com.biz.eisp.activiti.designer.processconf.service;

import com.biz.eisp.activiti.designer.processconf.vo.TaProcessVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;

import java.util.List;

/**
 * Save and delete take a Page alongside the VO, matching the signature of the search method.
 */
public interface TaProcessService extends BaseService{

	/**
	 * 查询
	 * @param taProcessVo
	 */
	List<TaProcessVo> findTaProcessList(TaProcessVo taProcessVo,Page page);

	/**
	 * 保存数据
	 * 
	 * @param taProcessVo
	 */
	void saveTaProcess(TaProcessVo taProcessVo,Page page);
	/**
	 * 删除数据
	 * @param taProcessVo
	 */
	void deleteTaProcess(TaProcessVo taProcessVo,Page page);

	/**
	 *  获取流程
	 * @param processKey
	 */
	TaProcessVo findProcessByKey(String processKey);
}
