/*
 * MyBatis mapper for fee budget records. It extends CommonMapper for generic operations on
 * TtFeeBudgetEntity, and each extra query binds its arguments under @Param names such as vo,
 * authVo, authSql, id and budgetCode, which the mapping statements refer to.
 */
package com.biz.eisp.budget.fee.dao;

import org.apache.ibatis.annotations.Param;
import java.util.List;
import com.biz.eisp.budget.fee.vo.BudgetAuthorityVo;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TtFeeBudgetDao extends CommonMapper<TtFeeBudgetEntity> {

    void updateBudgetSubjectsName(@Param("budgetSubjectsName") String budgetSubjectsName, @Param("budgetSubjectsCode") String budgetSubjectsCode);

    List<TtFeeBudgetEntity> getMaiListSelect(@Param("vo") TtFeeBudgetEntity ttFeeBudgetEntity, @Param("authVo") BudgetAuthorityVo budgetAuthorityVo);

    List<TtFeeBudgetEntity> getMaiList(@Param("vo") TtFeeBudgetEntity ttFeeBudgetEntity, @Param("authSql") String authSql);

    /**
     * Both keys are bound. The controller passes either an id with a null code, or both values
     * from the request.
     */
    TtFeeBudgetEntity getEntity(@Param("id") String id, @Param("budgetCode") String budgetCode);

    List<TtFeeBudgetEntity> findFeeBudgetBySpecialAreaCodeList(@Param("vo") TtFeeBudgetEntity ttFeeBudgetEntity);
}
