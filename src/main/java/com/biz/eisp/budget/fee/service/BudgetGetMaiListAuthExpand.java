package com.biz.eisp.budget.fee.service;

import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.mdm.vo.OperationAuthobj;

import java.util.List;
import java.util.Map;

/**
 * Optional hook: adds its own data permission groups to the fee budget list filter.
 */
public interface BudgetGetMaiListAuthExpand {
    /**
     * 追加权限sql片段; must start with " or " when flagOr is true
     * @param auMap permission objects by group
     * @param userRedis the current user
     * @param flagOr whether a condition was already written
     * @param buffer the filter built so far
     * @return the fragment to append, or empty
     */
    String getMaiListAuth(Map<String, List<OperationAuthobj>> auMap, UserRedis userRedis, boolean flagOr, StringBuffer buffer);
}
