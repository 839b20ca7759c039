package com.biz.eisp.budget.config.dao;

import com.biz.eisp.budget.config.entity.TtFiscalConfigEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Mapper of TtFiscalConfigEntity; CRUD only, via CommonMapper.
 */
public interface TtFiscalConfigDao extends CommonMapper<TtFiscalConfigEntity> {

}
