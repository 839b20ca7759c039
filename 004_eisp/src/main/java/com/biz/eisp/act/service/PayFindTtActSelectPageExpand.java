/*
 * An alternative header page query that receives the vo, an auSql string and the page, and returns
 * a PageInfo.
 */
package com.biz.eisp.act.service;

import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

public interface PayFindTtActSelectPageExpand {
    PageInfo<TtActVo> findTtActSelectPage(TtActVo vo,String auSql, Page page);
}
