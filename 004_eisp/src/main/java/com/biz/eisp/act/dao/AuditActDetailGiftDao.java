package com.biz.eisp.act.dao;

import com.biz.eisp.act.entity.TtActDetailGiftEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * 审核活动赠品明细Dao
 */
public interface AuditActDetailGiftDao extends CommonMapper<TtActDetailGiftEntity>{
}
