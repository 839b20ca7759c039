/*
 * Builds the target text string for a workflow submission from the activity entity and the
 * submitted quota request.
 */
package com.biz.eisp.act.departcost.service;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.vo.ActivitiQuotaVo;

/**
 * 说明：部门费用工作流业务扩展参数可扩展的接口
 */
public interface TtActDepartCostActivitiTargetTextExtend {

    String createActivitiTargetText(TtActEntity ttActEntity,ActivitiQuotaVo quotaVo);

}
