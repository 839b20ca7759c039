package com.biz.eisp.pay.audit.service;

import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.audit.vo.TtAuditActDetailVo;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;
import tk.mybatis.mapper.entity.Example;

/**
 * Optional hook of the audit detail list: extra conditions, and a result that replaces the default enrichment.
 */
public interface TtAuditActDetailFindListExpand {
    /** 追加查询条件 */
    void expandSearch(Example example, Example.Criteria criteria, TtAuditActDetailVo vo);

    /** 处理查询结果; null lets the default enrichment run */
    PageInfo<TtAuditActDetailEntity> expandList(TtAuditActDetailVo vo, PageInfo<TtAuditActDetailEntity> pageInfo, Page page);
}
