package com.biz.eisp.act.service;

import com.biz.eisp.act.entity.TtActProductEntity;
import com.biz.eisp.service.BaseService;

import java.util.List;

/**
 * 活动分摊产品
 */
public interface TtActProductService extends BaseService<TtActProductEntity> {

    /**
     * 按活动编码批量查询产品
     *
     * @param actCodes 活动编码
     * @return 这些活动的全部产品
     */
    List<TtActProductEntity> getProductsBycodes(List<String> actCodes);
}
