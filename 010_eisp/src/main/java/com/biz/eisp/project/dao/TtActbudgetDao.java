package com.biz.eisp.project.dao;

import com.biz.eisp.act.entity.TtActbudgetEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * 活动预算抬头dao层
 */
public interface TtActbudgetDao extends CommonMapper<TtActbudgetEntity> {
}
