package com.biz.eisp.mdm.config.service;

import com.biz.eisp.mdm.config.entity.TmMdmTableConfigEntity;

import java.util.List;

/**
 * 
 * DynamicConditionService 条件查询service
 */
public interface DynamicConditionService {
	
	/**
	 *
	 * (获取所有查询条件方法)
	 * @param obj 页面查询条件入参
	 * @param tableConfigList 表配置list
	 * @return sql查询的某一段条件: 例如 t.id = xxx
	 */
	String findConditionList(Object obj,List<TmMdmTableConfigEntity> tableConfigList);
	
}
