package com.biz.eisp.pay.audit.service;

import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.mdm.vo.OperationAuthobj;
import java.util.List;
import java.util.Map;

/**
 * Optional hook: adds its own data permission groups to the audit order list filter.
 */
public interface AuditFindTtAuditPageExtend {
    /** 追加权限sql片段; must start with " or " when flagOr is true */
    String findTtAuditPage(Map<String, List<OperationAuthobj>> auMap, UserRedis userRedis, boolean flagOr, StringBuffer buffer);
}
