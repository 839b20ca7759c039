package com.biz.eisp.mdm.config.service;

import com.biz.eisp.mdm.config.bean.JoinTableConfig;
import com.biz.eisp.mdm.config.entity.TmMdmTableConfigEntity;

import java.util.List;

/**
 * 
 * DynamicJoinTableService 获取动态join信息service接口
 */
public interface DynamicJoinTableService {
	
	/**
	 *
	 * (获取join的信息list)
	 * @param tableConfigs 表配置信息
	 * @return 关联的表的list
	 */
	public List<JoinTableConfig> findJoinTableList(List<TmMdmTableConfigEntity> tableConfigs);

}
