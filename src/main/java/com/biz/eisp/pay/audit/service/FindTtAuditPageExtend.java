package com.biz.eisp.pay.audit.service;

import com.biz.eisp.audit.vo.TtAuditVo;
import com.biz.eisp.page.Page;

/**
 * Optional hook: extra SQL condition appended to the audit order list query.
 */
public interface FindTtAuditPageExtend {
    /** 追加查询条件 */
    String findTtAuditPageExtend(TtAuditVo ttAuditVo, Page page);
}
