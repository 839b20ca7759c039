package com.biz.eisp.mdm.config.service;

import com.biz.eisp.base.importer.DataField;
import com.biz.eisp.mdm.config.entity.TmMdmTableConfigEntity;

import java.util.List;

/**
 * 
 * DynamicImportDataFieldService
 * 获取动态导入fields
 */
public interface DynamicImportDataFieldService {
	
	/**
	 *
	 * (获取动态配置的导入list)
	 * @param tableName 表名
	 * @param tableConfigs 表配置信息
	 * @return 导入的字段list
	 */
	public List<DataField> findImportDataField(String tableName,List<TmMdmTableConfigEntity> tableConfigs);

}
