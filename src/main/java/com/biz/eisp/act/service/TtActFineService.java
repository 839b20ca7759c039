package com.biz.eisp.act.service;

import com.biz.eisp.act.entity.TtActFineEntity;
import com.biz.eisp.service.BaseService;

/**
 * 活动明细微调服务层接口
 */
public interface TtActFineService extends BaseService<TtActFineEntity> {
}
