/*
 * Declares the exception service that the controller calls: list, page and id lookups, plus save,
 * update, delete and processing of exception records. It also offers the line and pie chart
 * queries that mirror KnlExceptionDao. The list query and the vo-based lookup return entities,
 * while the page and chart queries return KnlExceptionVo rows.
 */
package com.biz.eisp.base.exception.service;

import com.biz.eisp.exception.entity.KnlExceptionEntity;
import com.biz.eisp.exception.vo.KnlExceptionVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface KnlExceptionService extends BaseService<KnlExceptionEntity> {

    List<KnlExceptionEntity> findKnlExceptionList(KnlExceptionVo vo);

    PageInfo<KnlExceptionVo> findKnlExceptionPage(KnlExceptionVo vo, Page page);

    KnlExceptionEntity getKnlExceptionEntity(String id);

    List<KnlExceptionEntity> getKnlExceptionEntity(KnlExceptionVo vo) throws Exception;

    /**
     * 异常保存
     * @param vo
     */
    void save(KnlExceptionVo vo);

    void update(KnlExceptionVo vo) throws Exception;

    boolean delete(String id);

    void process(KnlExceptionVo vo) throws Exception;

    List<KnlExceptionVo> getKnlExceptionLine(KnlExceptionVo vo);

    List<KnlExceptionVo> getKnlExceptionCake(KnlExceptionVo vo);
}
