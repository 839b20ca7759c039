package com.biz.eisp.mdm.customer.service;

import com.biz.eisp.mdm.customer.vo.TmCustomerVo;

/**
 * 客户主数据信息 Service
 */
public interface TmCustomerSearchExtendService {

    /**
     * 组装SQL
     */
    public String buildSearchSql(TmCustomerVo tmCustomerVo);

    /**
     * 扩展组装SQL
     */
    public String extendSearchSql(TmCustomerVo tmCustomerVo,String sql);
}
