/*
 * Default table-name resolver: rejects a blank name and otherwise returns it lower-cased, ignoring
 * the config list.
 */
package com.biz.eisp.mdm.config.service.impl;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.mdm.config.entity.TmMdmTableConfigEntity;
import com.biz.eisp.mdm.config.service.DynamicTableNameService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 
 * DefaultDynamicTableNameService
 * 返回数据表名称（默认）
 */
public class DefaultDynamicTableNameServiceImpl implements DynamicTableNameService {

    @Override
    public String getTableName(String tableName, List<TmMdmTableConfigEntity> tableConfigs) {
        // Blank covers null, empty and whitespace-only, so null never reaches toLowerCase.
        if (StringUtils.isBlank(tableName)) {
            throw new BusinessException("获取动态tableName失败，未传入tableName");
        }
        
        // For example TM_USER becomes tm_user.
        return tableName.toLowerCase();
    }
}
