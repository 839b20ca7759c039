package com.biz.eisp.mdm.system.service;

import com.biz.eisp.base.core.service.BaseService;

/**
 * Description    service接口，用于功能，组织结构变化时存放在内存中的数据 同步刷新
 */
public interface InitListenerService extends BaseService {

	/** Loads the dictionary types (TYPE_GROUP) into the cache. */
	void initAllTypeGroups();

	
	/**
	 * 
	 * Description 初始化内容存储在服务器内存中
	 * @return void
	 */
	void initAllTableColumns();	
	
	/**
	 * 
	 * Description 初始化组织结构并存储在服务器Cache中
	 * @return void
	 */
	void initDepart();
	
	/**
	 * 
	 * Description 刷新组织结构信息
	 * @param departId
	 * @param departCode
	 * @param parentId
	 * @param level
	 */
	void refleshDepart(String departId, String departCode, String parentId,
			int level);
	
	
	/**
	 * 
	 * Description 初始化功能菜单并存储在服务器Cache中
	 * @return void
	 */
	void initMenu();
	
	

}
