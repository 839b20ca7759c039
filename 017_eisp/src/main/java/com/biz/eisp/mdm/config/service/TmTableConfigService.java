/*
 * Contract for reading a table's column configs for a user, and for saving or importing a table's
 * configuration by name.
 */
package com.biz.eisp.mdm.config.service;

import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.config.entity.TmMdmTableConfigEntity;

import java.util.List;

public interface TmTableConfigService extends BaseService {
	
	public List<TmMdmTableConfigEntity> getColumnsByTableName(String username,String tableName);
	
	public void saveTableConfig(String tableName);
	
	public void importTable(String tableName);

}
