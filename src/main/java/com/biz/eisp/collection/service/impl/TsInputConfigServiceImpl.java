/*
 * Returns the input type of one input-item template, found by primary key through the base
 * service's generic lookup.
 */
package com.biz.eisp.collection.service.impl;

import com.biz.eisp.collection.entity.TsInputConfigEntity;
import com.biz.eisp.collection.service.TsInputConfigService;
import com.biz.eisp.service.BaseServiceImpl;

import org.springframework.stereotype.Service;

/**
 * 采集输入项模版 service over TsInputConfigDao.
 */
@Service("tsInputConfigService")
public class TsInputConfigServiceImpl extends BaseServiceImpl<TsInputConfigEntity> implements TsInputConfigService {

    @Override
    public String getInputType(Integer id) {
        // A null id and an id with no matching row both give null instead of an exception.
        if (id == null) {
            return null;
        }
        TsInputConfigEntity entity = selectByPrimaryKey(id);
        return entity == null ? null : entity.getInputType();
    }
}
