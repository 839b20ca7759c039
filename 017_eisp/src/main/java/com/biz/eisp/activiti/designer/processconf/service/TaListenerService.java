/*
 * Declares the listener service: listing listeners by a design id or by a full VO filter, saving a
 * listener, and loading one by its key.
 */
package com.biz.eisp.activiti.designer.processconf.service;

import com.biz.eisp.activiti.designer.processconf.vo.TaListenerVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;

import java.util.List;

public interface TaListenerService extends BaseService{

	/**
	 * 根据设计主键查询监听列表
	 * @param processId 
	 */
	List<TaListenerVo> findTaListenerList(String processId, Page page);
	
	/**
	 * Overload that takes a whole TaListenerVo as the filter instead of only a process id. It has
	 * the same paging and result type.
	 */
	List<TaListenerVo> findTaListenerList(TaListenerVo taListenerVo, Page page);
	
	/**
	 * 保存监听
	 * @param taListenerVo
	 * @param page
	 */
	void saveTaListener(TaListenerVo taListenerVo, Page page);

	/**
	 * 根据主键获取监听
	 * @param taListenerVo
	 * @param page
	 */
	TaListenerVo getTaListener(TaListenerVo taListenerVo, Page page);
}
