package com.biz.eisp.act.service;

import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.page.Page;

/**
 * Optional hook that supplies the whole permission clause of the activity page.
 */
public interface FindTtActPageAuthReplaceExtend {

    /**
     * The returned clause is used instead of the default permission conditions.
     */
    String findTtActPageExtend(TtActVo vo, Page page);
}
