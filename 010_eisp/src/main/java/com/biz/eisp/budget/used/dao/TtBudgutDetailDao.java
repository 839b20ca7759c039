package com.biz.eisp.budget.used.dao;

import com.biz.eisp.base.pojo.glob.vo.FeeUseBudgutParam;
import com.biz.eisp.budget.used.entity.TtBudgutDetailEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <pre>
 *  经费单已使用费用预算中间表 TT_BUDGUT_DETAIL 接口类
 * </pre>
 */
public interface TtBudgutDetailDao extends CommonMapper<TtBudgutDetailEntity> {

    /**
     * Detail entries are looked up through the "vo" parameter in the mapper query.
     */
    List<TtBudgutDetailEntity> findTtBudgutDetailListPage(@Param("vo") TtBudgutDetailEntity entity);

    /** The use rows of the business that a release may give back. */
    List<TtBudgutDetailEntity> releaseFeeBudgutDetail(@Param("vo") FeeUseBudgutParam vo);
}
