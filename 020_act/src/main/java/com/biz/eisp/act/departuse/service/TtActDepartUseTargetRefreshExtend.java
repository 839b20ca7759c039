/*
 * One-method hook taking an activity vo and returning a value of caller-inferred type.
 */
package com.biz.eisp.act.departuse.service;

import com.biz.eisp.act.vo.TtActVo;

public interface TtActDepartUseTargetRefreshExtend {

	 <T> T activitiTargetRefresh(TtActVo vo);
}
