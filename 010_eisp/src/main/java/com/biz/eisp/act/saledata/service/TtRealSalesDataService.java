/*
 * Declares the operations on real sales data records: paged and list searches, lookup and delete
 * by key, save and update, and a search by order date range with customer or terminal codes.
 */
package com.biz.eisp.act.saledata.service;

import com.biz.eisp.act.saledata.entity.TtRealSalesDataEntity;
import com.biz.eisp.act.saledata.vo.TtRealSalesDataVo;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface TtRealSalesDataService {

    PageInfo<TtRealSalesDataVo> findTtRealSalesDataPage(TtRealSalesDataVo entity, Page page);

    boolean delete(String keyId);

    List<TtRealSalesDataVo> getTtRealSalesDataVoList(TtRealSalesDataVo vo);

    /**
     * The String argument is the record's primary key, as the implementation passes it straight to
     * selectByPrimaryKey.
     */
    TtRealSalesDataEntity getTtRealSalesDataEntity(String vo);

    void save(TtRealSalesDataVo ttRealSalesDataVo) throws Exception;

    void update(TtRealSalesDataVo ttRealSalesDataVo) throws Exception;

    /**
     * 根据日期和 客户或者终端 获取销售数据
     */
    List<TtRealSalesDataEntity> getSalesDataListByDateOrCustOrTer(String beginDate, String endDate, List<String> customerCode, List<String> terCodes);
}
