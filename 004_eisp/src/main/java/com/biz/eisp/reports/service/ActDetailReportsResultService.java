package com.biz.eisp.reports.service;

import com.biz.eisp.act.vo.TtActDetailVo;
import com.github.pagehelper.PageInfo;

/**
 * 类名 ActDetailReportsResultService
 * 描述  核销报表结果集处理
 */
public interface ActDetailReportsResultService {
    /**
     * 描述: 对结果集处理<br>
     *
     * @param pageInfo vo
     */
    void handlerResult(PageInfo<TtActDetailVo> pageInfo);
}
