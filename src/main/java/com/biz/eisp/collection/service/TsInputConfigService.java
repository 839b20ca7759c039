package com.biz.eisp.collection.service;

import com.biz.eisp.collection.entity.TsInputConfigEntity;
import com.biz.eisp.service.BaseService;

/**
 * 采集输入项模版 service.
 */
public interface TsInputConfigService extends BaseService<TsInputConfigEntity> {

    /** Input type (e.g. T11 for pictures) of the input config of the id; null if none. */
    String getInputType(Integer id);
}
