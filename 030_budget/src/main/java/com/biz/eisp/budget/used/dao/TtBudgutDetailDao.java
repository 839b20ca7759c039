/*
 * Mapper for budget detail rows: generic CRUD plus three custom queries. Their parameters are
 * bound under the names "vo" or "entity" for the mapper statements.
 */
package com.biz.eisp.budget.used.dao;

import com.biz.eisp.base.pojo.glob.vo.FeeUseBudgutParam;
import com.biz.eisp.budget.used.entity.TtBudgutDetailEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TtBudgutDetailDao extends CommonMapper<TtBudgutDetailEntity> {
    List<TtBudgutDetailEntity> findTtBudgutDetailListPage(@Param("vo") TtBudgutDetailEntity vo);

    List<TtBudgutDetailEntity> releaseFeeBudgutDetail(@Param("vo")FeeUseBudgutParam vo);

    List<TtBudgutDetailEntity>getMainList(@Param("entity")TtBudgutDetailEntity vo);
}
