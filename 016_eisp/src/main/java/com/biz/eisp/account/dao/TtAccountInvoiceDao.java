/*
 * Mapper for TtAccountInvoiceEntity; every method is inherited from CommonMapper.
 */
package com.biz.eisp.account.dao;

import com.biz.eisp.account.entity.TtAccountInvoiceEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TtAccountInvoiceDao extends CommonMapper<TtAccountInvoiceEntity>{
}
