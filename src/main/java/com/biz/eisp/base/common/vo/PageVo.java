package com.biz.eisp.base.common.vo;

/**
 * Paging parameters (page, rows) of the older line's query objects; the same pair as
 * com.biz.eisp.visitnote.vo.PageVo.
 */
public class PageVo extends com.biz.eisp.visitnote.vo.PageVo {

    /**
     * Adds no fields; instances carry only the parent's paging values.
     */
    private static final long serialVersionUID = 1L;
}
