package com.biz.eisp.act.dao;

import com.biz.eisp.act.entity.TtActProductEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * 审核活动品项明细
 */
public interface AuditActProductDao extends CommonMapper<TtActProductEntity>{
}
