/*
 * Listener management: paged and unpaged searches, save, fetch, delete, state toggling, an
 * existence check, and a paged list of listeners tied to nodes.
 */
package com.biz.eisp.activiti.designer.processconf.service;

import com.biz.eisp.activiti.designer.processconf.entity.TaListenerEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaListenerVo;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface TaListenerService {
	
	/**
	 * Overload that filters by listener type alone and returns a page.
	 */
	PageInfo<TaListenerEntity> findTaListenerList(String listenerType, Page page);
	
	/**
	 * Unpaged search driven by the value object, matching the DAO's findTaListenerList signature.
	 */
	List<TaListenerEntity> findTaListenerList(TaListenerVo listenerVo);
	
	/**
	 * Same value-object filter as the unpaged search, but wrapped in PageHelper paging.
	 */
	PageInfo<TaListenerEntity> findTaListenerPageList(TaListenerVo listenerVo, Page page);
	
	void saveTaListener(TaListenerEntity listener);
	
	TaListenerEntity getTaListener(String id);
	
	void deleteListenerById(String id);
	
	/**
	 * Moves the listener identified by id to toState and returns a String result.
	 */
	String toggleListenerState(String id, String toState);
	
	void checkListenerExist(TaListenerVo listenerVo);
	
	/**
	 * Pages through listeners that are related to process nodes.
	 */
	PageInfo<TaListenerEntity> findListenerRelatedByNode(Page page);
}
