package com.biz.eisp.act.dao;

import com.biz.eisp.act.entity.TtActbudgetEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * 审核活动预算占用关系
 */
public interface AuditActbudgetDao extends CommonMapper<TtActbudgetEntity>{
}
