package com.biz.eisp.pay.audit.service;

import com.biz.eisp.audit.vo.TtAuditVo;
import com.biz.eisp.page.Page;

/**
 * Optional hook: replaces the whole data permission filter of the audit order list.
 */
public interface AuditFindTtAuditPageAuthReplaceExtend {
    /** 替换权限sql片段 */
    String findTtAuditPage(TtAuditVo ttAuditVo, Page page);
}
