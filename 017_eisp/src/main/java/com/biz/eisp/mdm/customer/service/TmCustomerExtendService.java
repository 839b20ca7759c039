package com.biz.eisp.mdm.customer.service;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.customer.entity.TmCustomerEntity;
import com.biz.eisp.mdm.customer.vo.TmCustomerVo;

/**
 * 客户主数据信息 Service
 */
public interface TmCustomerExtendService extends BaseService {

    /**
     * 客户保存校验
     *
     * @param tmCustomerVo
     * @param page
     */
    void validate(TmCustomerVo tmCustomerVo, Page page);

    /**
     * 客户保存前处理，key更新时需返回对应的实体
     *
     * @param tmCustomerVo
     * @param page
     * @return
     */
    TmCustomerEntity saveBefore(TmCustomerVo tmCustomerVo, Page page);

    /**
     * 客户保存前处理，key更新时前置处理
     *
     * @param tmCustomerEntity 已更新bean
     * @param tmCustomerVo     最终入参vo
     * @param page
     * @return
     */
    TmCustomerEntity saveBefore(TmCustomerEntity tmCustomerEntity, TmCustomerVo tmCustomerVo, Page page);

    /**
     * 客户保存后处理
     *
     * @param tmCustomerEntity
     * @param tmCustomerVo
     * @param page
     * @return
     */
    TmCustomerEntity savePost(TmCustomerEntity tmCustomerEntity, TmCustomerVo tmCustomerVo, Page page);
}
