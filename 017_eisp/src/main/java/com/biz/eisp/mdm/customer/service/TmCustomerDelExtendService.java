package com.biz.eisp.mdm.customer.service;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.customer.entity.TmCustomerEntity;

/**
 * 客户主数据信息 Service
 */
public interface TmCustomerDelExtendService extends BaseService {

    /**
     * 客户删除校验
     *
     * @param tmCustomerEntity
     * @param page
     */
    void validate(TmCustomerEntity tmCustomerEntity, Page page);

    /**
     * 客户删除， 前置处理
     *
     * @param tmCustomerEntity
     * @param page
     */
    void delBefore(TmCustomerEntity tmCustomerEntity, Page page);

    /**
     * 客户删除，后置处理
     * @param tmCustomerEntity
     * @param page
     */
    void delPost(TmCustomerEntity tmCustomerEntity, Page page);
}
