package com.biz.eisp.reports.service;

import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.mdm.vo.OperationAuthobj;

import java.util.List;
import java.util.Map;

/**
 * 类名 ActDetailReportsAuthExpand
 * 描述  费用核销报表权限二开扩展
 */
public interface ActDetailReportsAuthExpand {
    /**
     * 描述: 费用核销报表权限二开扩展<br>
     *
     * @param auMap   权限Map
     * @param userRedis
     * @param flagOr
     * @param buffer
     * @return
     */
    String buildSql(Map<String, List<OperationAuthobj>> auMap,UserRedis userRedis,boolean flagOr,StringBuffer buffer);

}
