/*
 * Mapper for order headers, using only inherited generic CRUD.
 */
package com.biz.eisp.order.dao;

import com.biz.eisp.order.entity.TsOrderEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TsOrderDao extends CommonMapper<TsOrderEntity>{

}
