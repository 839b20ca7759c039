package com.biz.eisp.act.service;

import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.page.Page;

/**
 * Optional hook that puts SQL before the permission clause of the activity page.
 */
public interface FindTtActPageExtend {

    /**
     * The returned SQL goes ahead of the permission conditions and does not replace them.
     */
    String findTtActPageExtend(TtActVo vo, Page page);
}
