/*
 * A hook that receives the current auSql plus the vo and page, and returns an auSql string for the
 * detail query.
 */
package com.biz.eisp.act.service;

import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.page.Page;

public interface GetActDetailByTempUuidExtend {
    String extendAuSql(String auSql, TtActDetailVo vo, Page page);

}
