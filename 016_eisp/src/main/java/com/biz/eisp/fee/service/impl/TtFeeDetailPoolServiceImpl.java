/*
 * Reads fee detail pool rows. It serves a customer's paged detail list, a paged fee ledger, the
 * details under one main pool code, a single detail found by id or detail code, and a paged API
 * list. Filters are built either as tk.mybatis Example criteria or with custom mapper queries.
 * Paged results come from wrapping the query in PageAutoHelperUtil.generatePage with a Page.
 * Inserts and updates are inherited from BaseServiceImpl, and TtFeePoolServiceImpl calls them
 * together with getEntityByIdOrPoolDetailCode when it changes balances.
 */
package com.biz.eisp.fee.service.impl;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.fee.dao.TtFeePoolDetailDao;
import com.biz.eisp.fee.entity.TtFeePoolDetailEntity;
import com.biz.eisp.fee.service.TtFeeDetailPoolService;
import com.biz.eisp.fee.vo.TtFeePoolDetailApiListReq;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service
@Transactional
public class TtFeeDetailPoolServiceImpl extends BaseServiceImpl<TtFeePoolDetailEntity> implements TtFeeDetailPoolService {

    @Autowired
    private TtFeePoolDetailDao ttFeePoolDetailDao;


    @Override
    public PageInfo<TtFeePoolDetailEntity> getMainListPage(TtFeePoolDetailEntity entity, Page page) {
        Example example = new Example(TtFeePoolDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("custCode", entity.getCustCode());
        // Rows whose payTypeCode is BILL are always excluded from this list, whatever the caller
        // passes.
        criteria.andNotEqualTo("payTypeCode", "BILL");
        // The pay type filter is optional; a blank payType lists every non-BILL pay type for the
        // customer.
        if (StringUtil.isNotBlank(entity.getPayType())) {
            criteria.andEqualTo("payType", entity.getPayType());
        }
        // The query is passed as a lambda rather than run here, so generatePage can apply the page
        // settings before it executes.
        return PageAutoHelperUtil.generatePage(() -> ttFeePoolDetailDao.selectByExample(example), page);
    }

    @Override
    public PageInfo<TtFeePoolDetailEntity> feeDetail(TtFeePoolDetailEntity entity, Page page) {
        return PageAutoHelperUtil.generatePage(() -> ttFeePoolDetailDao.feeDetail(entity), page);
    }

    /**
     * 总池Code查明细池信息
     *
     * @param poolCode
     * @param flag
     * @return
     */
    @Override
    public List<TtFeePoolDetailEntity> getDetailByPoolCode(String poolCode, Boolean flag) {
        Example example = new Example(TtFeePoolDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // Sorting by poolDetailCode ascending gives callers the details in a stable code order.
        example.orderBy("poolDetailCode").asc();
        criteria.andEqualTo("poolCode", poolCode);
        // flag is unboxed, so it must not be null. When true, only details with a usable amount
        // above zero are returned, for example a detail with 0 left is skipped.
        if (flag) {
            criteria.andGreaterThan("feeUsableAmount", 0);
        }
        return ttFeePoolDetailDao.selectByExample(example);
    }

    /**
     * id或者明池code
     *
     * @param id
     * @param poolDetailCode
     * @return
     */
    @Override
    public TtFeePoolDetailEntity getEntityByIdOrPoolDetailCode(String id, String poolDetailCode) {

        // A non-blank id wins, and poolDetailCode is then ignored. If both are blank, the method
        // returns null.
        if (StringUtil.isNotBlank(id)) {
            return ttFeePoolDetailDao.selectByPrimaryKey(id);
        }
        if (StringUtil.isNotBlank(poolDetailCode)) {
            Example example = new Example(TtFeePoolDetailEntity.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andEqualTo("poolDetailCode", poolDetailCode);
            // selectOneByExample expects at most one row for the code and returns null when none
            // matches.
            return ttFeePoolDetailDao.selectOneByExample(example);
        }
        return null;
    }

    @Override
    public PageInfo<TtFeePoolDetailEntity> list(TtFeePoolDetailApiListReq ttFeePoolDetailApiListReq) {
        // The API request carries its own page number and size, which are copied into a Page for
        // generatePage.
        Page page = new Page();
        page.setPage(ttFeePoolDetailApiListReq.getPageNum());
        page.setRows(ttFeePoolDetailApiListReq.getPageSize());
        PageInfo<TtFeePoolDetailEntity> pageInfo =  PageAutoHelperUtil
                .generatePage(() -> ttFeePoolDetailDao.list(ttFeePoolDetailApiListReq.getPoolDetailCode()), page);
        return pageInfo;
    }
}
