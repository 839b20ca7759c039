package com.biz.eisp.fee.service;

import com.biz.eisp.fee.entity.TtFeePoolDetailEntity;
import com.biz.eisp.fee.vo.TtFeePoolDetailApiListReq;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Reads on the detail pool, one row per funding entry, each with its own usable balance.
 */
public interface TtFeeDetailPoolService extends BaseService<TtFeePoolDetailEntity> {
    /**
     * 费用明细池列表
     *
     * @param entity
     * @param page
     * @return
     */
    public PageInfo<TtFeePoolDetailEntity> getMainListPage(TtFeePoolDetailEntity entity, Page page);


    /**
     * 费用台账
     *
     * @param entity
     * @param page
     * @return
     */
    public PageInfo<TtFeePoolDetailEntity> feeDetail(TtFeePoolDetailEntity entity, Page page);

    /**
     * 总池Code查明细池信息
     * @param poolCode
     * @param flag
     * @return
     */
    List<TtFeePoolDetailEntity> getDetailByPoolCode(String poolCode, Boolean flag);

    /**
     * id或者明池code
     * @param id
     * @param poolDetailCode
     * @return
     */
    TtFeePoolDetailEntity getEntityByIdOrPoolDetailCode(String id, String poolDetailCode);

    /**
     * 明细池列表
     * @param reqVo
     * @return
     */
    PageInfo<TtFeePoolDetailEntity> list(TtFeePoolDetailApiListReq reqVo);
}
