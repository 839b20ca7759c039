/*
 * Service for fee detail usage records. It lists usage rows in pages, filtered by a fee detail
 * pool entity.
 */
package com.biz.eisp.fee.service;

import com.biz.eisp.fee.entity.TtFeePoolDetailEntity;
import com.biz.eisp.fee.entity.TtFeePoolDetailUsedEntity;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

public interface TtFeePoolDetailUsedService extends BaseService<TtFeePoolDetailUsedEntity> {

    public PageInfo<TtFeePoolDetailUsedEntity> getUsedMainListPage(TtFeePoolDetailEntity entity, Page page);
}
