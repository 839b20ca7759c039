package com.biz.eisp.knlLog.dao;

import com.biz.eisp.knlLog.entity.KnlOperatelog;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Mapper of the operation log (knl_operate_log).
 */
public interface KnlOperatelogDao extends CommonMapper<KnlOperatelog> {
}
