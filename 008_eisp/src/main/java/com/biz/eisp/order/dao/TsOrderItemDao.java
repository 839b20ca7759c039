/*
 * Order line item mapper: inherited CRUD plus a VO list query that backs the paged item list.
 */
package com.biz.eisp.order.dao;

import com.biz.eisp.base.interfacedao.annotation.SqlPrivilege;
import com.biz.eisp.order.entity.TsOrderItemEntity;
import com.biz.eisp.order.vo.TsOrderItemVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

/**
 * Describe: 订单行项目dao
 */
public interface TsOrderItemDao extends CommonMapper<TsOrderItemEntity> {
    @SqlPrivilege(poscode = "ti.position_code")
    List<TsOrderItemVo> findOrderItemList(TsOrderItemVo vo);

}
