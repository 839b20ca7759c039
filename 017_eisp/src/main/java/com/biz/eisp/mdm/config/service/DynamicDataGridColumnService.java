package com.biz.eisp.mdm.config.service;

import com.biz.eisp.base.common.tag.bean.DataGridColumn;
import com.biz.eisp.mdm.config.entity.TmMdmTableConfigEntity;

import java.util.List;

/**
 * 
 * DynamicDataGridColumnService 创建datagrid的列信息
 */
public interface DynamicDataGridColumnService {
	
	/**
	 *
	 * (获取datagrid中表格的列信息)
	 * @param tableConfigs 表配置信息
	 * @param sortable 是否升序排序
	 * @return datagrid标签的列list
	 *
	 */  
	public List<DataGridColumn> findDataGridColumnList(List<TmMdmTableConfigEntity> tableConfigs,boolean sortable);

}
