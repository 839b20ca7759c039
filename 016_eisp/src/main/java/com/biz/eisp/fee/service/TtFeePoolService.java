package com.biz.eisp.fee.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.fee.entity.TtFeePoolDetailEntity;
import com.biz.eisp.fee.entity.TtFeePoolEntity;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

/**
 * Balance changes and lookups for fee pools; detail pools carry the balances that are changed.
 */
public interface TtFeePoolService  {

    /**
     * Paged total-pool list; the filter entity is passed through to the query unchanged.
     */
    public PageInfo<TtFeePoolEntity> getMaiList(TtFeePoolEntity ttFeePoolEntity, Page page);



    /**
     * 费用金额操作（增加或扣减）
     */
    public AjaxJson updateAmount(TtFeePoolDetailEntity entity, AjaxJson ajaxJson);

    /**
     * 客户code+账套
     * @param custCode
     * @param companyCode
     * @return
     */
    TtFeePoolEntity getEntityByCustAndCompany(String custCode, String companyCode);

    /**
     * id或者PoolCode
     * @param id
     * @param poolCode
     * @return
     */
    TtFeePoolEntity getEntityByIdOrPoolCode(String id, String poolCode);

    /**
     * 客户 + 账套
     * @param custCode
     * @param companyCode
     * @return
     */
    TtFeePoolEntity getPoolUsableByCustAndCompanyCode(String custCode, String companyCode);
}
