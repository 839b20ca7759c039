package com.biz.eisp.act.departcost.service;

import com.biz.eisp.act.vo.TtActVo;

/**
 * 部门费用刷新可扩展的接口
 */
public interface TtActDepartCostTargetRefreshExtend {

    /**
	 * 说明：可扩展刷新类型
	 */
	public <T> T activitiTargetRefresh(TtActVo ttActHeadVo);

}
