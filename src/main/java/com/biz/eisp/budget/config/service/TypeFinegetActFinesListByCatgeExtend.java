package com.biz.eisp.budget.config.service;

import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;

/**
 * Optional hook: extra SQL condition for the fine type list of a category.
 */
public interface TypeFinegetActFinesListByCatgeExtend {
    /**
     * 追加权限sql条件
     */
    String getActFinesListByCatge(TtCostTypeFineEntity ttCostTypeFineEntity, UserRedis userRedis);
}
