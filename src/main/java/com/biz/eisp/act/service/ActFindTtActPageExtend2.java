package com.biz.eisp.act.service;

import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.mdm.vo.OperationAuthobj;

import java.util.List;
import java.util.Map;

/**
 * Optional hook that appends SQL to the permission clause of the activity page, given the user's
 * auth objects grouped by type; flagOr tells whether a condition was already written.
 */
public interface ActFindTtActPageExtend2 {

    /**
     * The returned SQL is appended as it stands, so it must fit the clause already in buffer.
     */
    String findTtActPageExtend(Map<String, List<OperationAuthobj>> auMap, UserRedis userRedis, boolean flagOr, StringBuffer buffer);
}
