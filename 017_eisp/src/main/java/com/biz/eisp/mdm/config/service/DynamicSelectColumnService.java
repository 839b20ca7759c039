package com.biz.eisp.mdm.config.service;

import com.biz.eisp.mdm.config.bean.SelectColumnConfig;
import com.biz.eisp.mdm.config.entity.TmMdmTableConfigEntity;

import java.util.List;

/**
 * 
 * DynamicSelectColumnService 获取动态列service
 */
public interface DynamicSelectColumnService {
	
	/**
	 *
	 * (获取列配置信息list)
	 * @param tableConfigs 表配置信息
	 * @return 配置列
	 */
    public List<SelectColumnConfig> findSelectColumnList(List<TmMdmTableConfigEntity> tableConfigs);

}
