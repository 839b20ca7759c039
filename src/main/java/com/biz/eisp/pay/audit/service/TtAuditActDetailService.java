/*
 * Declares the audit detail service on top of BaseService for TtAuditActDetailEntity. It covers
 * list and page queries, building audit details from activity details under a temporary uuid,
 * updating saved details and used amounts, and lookups by code or id. getCodes, updateUsedAmount,
 * getAuditActDetail and getAuditActDetailByIds share their names with TtAuditActDetailFeign, whose
 * implementation in this document returns doBack() for each of them.
 */
package com.biz.eisp.pay.audit.service;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.audit.dto.ListAuditDetailDto;
import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.audit.vo.TtAuditActDetailVo;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;
import java.math.BigDecimal;
import java.util.List;
import java.util.Set;
import com.biz.eisp.service.BaseService;

/**
 * 核销明细: activity details gathered for an audit order, with their used amounts.
 */
public interface TtAuditActDetailService extends BaseService<TtAuditActDetailEntity> {

    List<TtAuditActDetailEntity> findTtAuditActDetailList(TtAuditActDetailVo vo);

    PageInfo<TtAuditActDetailEntity> findTtAuditActDetailPageList(TtAuditActDetailVo vo, Page page);

    PageInfo<TtAuditActDetailEntity> findAuditDetailSelectPage(TtAuditActDetailEntity entity, Page page);

    void saveAuditActDetail(String tempUuid, String acts);

    TtAuditActDetailEntity newAuditDetailByActDetail(String tempUuid, String actName, TtActDetailEntity ttActEntity);

    void updateAuditActDetail(String saveDatas);

    List<TtAuditActDetailEntity> getCodes(List<String> codes);

    void updateUsedAmount(String code, BigDecimal feeUsed);

    List<TtAuditActDetailEntity> getDetailsByCodeAndId(String auditCode, String id);

    PageInfo<TtAuditActDetailVo> findTtAuditActDetailListPage(TtAuditActDetailVo vo, Page page);

    /**
     * Takes a raw page number and page size instead of a Page, and filters on a single audit
     * detail code.
     */
    PageInfo<TtAuditActDetailEntity> list(Integer pageNum, Integer pageSize, String auditDetailCode);

    List<ListAuditDetailDto> listAuditDetail(List<String> codes);

    TtAuditActDetailEntity getAuditActDetail(String id, String auditDetailCode);

    List<TtAuditActDetailEntity> getAuditActDetailByIds(Set<String> ids, String auditDetailCode);
}
