package com.biz.eisp.budget.income.service;

import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.mdm.vo.OperationAuthobj;

import java.util.List;
import java.util.Map;

/**
 * Optional hook: adds its own data permission groups to the income budget list filter.
 */
public interface IncomeGetMaiListAuthExpand {
    /**
     * 追加权限sql片段; must start with " or " when flagOr is true
     */
    String getMaiListAuth(Map<String, List<OperationAuthobj>> auMap, UserRedis userRedis, boolean flagOr, StringBuffer buffer);
}
