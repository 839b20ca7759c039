/*
 * Declares a hook that refreshes a workflow target from activity data, with a result type chosen
 * by the caller.
 */
package com.biz.eisp.act.physical.service;

import com.biz.eisp.act.vo.TtActVo;

public interface TtActPhysicalTargetRefreshExtend {
    <T> T  activitiTargetRefresh(TtActVo ttActVo);
}
