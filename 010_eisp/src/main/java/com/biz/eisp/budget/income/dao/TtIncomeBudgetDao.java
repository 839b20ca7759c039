/*
 * Mapper for income budget entities. It extends CommonMapper with two custom statements: one
 * renames a budget subject by its code, and one lists entities matching an example entity plus an
 * authorization SQL fragment.
 */
package com.biz.eisp.budget.income.dao;

import org.apache.ibatis.annotations.Param;
import java.util.List;
import com.biz.eisp.budget.income.entity.TtIncomeBudgetEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * 收入预算mapper接口
 *
 */
public interface TtIncomeBudgetDao extends CommonMapper<TtIncomeBudgetEntity> {

    void updateBudgetSubjectsName(@Param("budgetSubjectsName") String budgetSubjectsName, @Param("budgetSubjectsCode") String budgetSubjectsCode);

    List<TtIncomeBudgetEntity> getMaiList(@Param("vo") TtIncomeBudgetEntity entity, @Param("authSql") String authSql);
}
