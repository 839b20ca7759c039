/*
 * Lists fee detail usage records in pages by running the mapper's getUsedMainListPage query
 * through PageAutoHelperUtil.generatePage.
 */
package com.biz.eisp.fee.service.impl;

import com.biz.eisp.fee.dao.TtFeePoolDetailUsedDao;
import com.biz.eisp.fee.entity.TtFeePoolDetailEntity;
import com.biz.eisp.fee.entity.TtFeePoolDetailUsedEntity;
import com.biz.eisp.fee.service.TtFeePoolDetailUsedService;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.github.pagehelper.PageInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TtFeePoolDetailUsedServiceImpl extends BaseServiceImpl<TtFeePoolDetailUsedEntity> implements TtFeePoolDetailUsedService {

    @Autowired
    private TtFeePoolDetailUsedDao ttFeePoolDetailUsedDao;

    @Override
    public PageInfo<TtFeePoolDetailUsedEntity> getUsedMainListPage(TtFeePoolDetailEntity entity, Page page) {
        // The filter entity is passed to the mapper unchanged; the lambda lets generatePage apply
        // paging before the query runs.
        return PageAutoHelperUtil.generatePage(() -> ttFeePoolDetailUsedDao.getUsedMainListPage(entity), page);
    }
}
