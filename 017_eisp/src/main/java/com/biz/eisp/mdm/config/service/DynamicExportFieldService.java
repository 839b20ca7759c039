package com.biz.eisp.mdm.config.service;

import com.biz.eisp.mdm.config.bean.ExportExcelConfig;

/**
 * 
 * DynamicExportFieldService
 * 导出内容相关Dynamic
 */
public interface DynamicExportFieldService {
	
	/**
	 *
	 * (获取导出配置信息)
	 * 例：性别   0  1101 
	 * @param columnName 列名称
	 * @param exportType 导出类型
	 * @return 导出配置信息 exportName:性别  isExport:0  dictCode:1101
	 *
	 */
	public ExportExcelConfig getExportExcelConfig(String columnName,String exportType);
	
	/**
	 * 
	 * (判断是否需要导出)
	 * @return boolean 是否需要导出
	 */
	public boolean judgeIsExport(ExportExcelConfig config);

}
