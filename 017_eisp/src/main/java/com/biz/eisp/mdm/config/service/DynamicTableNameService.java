package com.biz.eisp.mdm.config.service;

import com.biz.eisp.mdm.config.entity.TmMdmTableConfigEntity;

import java.util.List;

/**
 * 
 * DynamicTableNameService 获取动态表信息service
 */
public interface DynamicTableNameService {
    
    /**
     * 
     * (获取表名)
     * @param tableName 表名
     * @param tableConfigs 表配置信息
     * @return 实际查询表名
     */
    public String getTableName(String tableName,List<TmMdmTableConfigEntity> tableConfigs); 

}
