/*
 * Supplies extra workflow variables, as a name-to-value map, built from the activity entity and
 * the submitted quota request.
 */
package com.biz.eisp.act.departcost.service;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.vo.ActivitiQuotaVo;

import java.util.Map;

/**
 * 说明：部门费用工作流扩展参数可扩展的接口
 */
public interface TtActDepartCostActivitiVariablesExtend {

    Map<String,Object> createActivitiVariablesExtend(TtActEntity ttActEntity, ActivitiQuotaVo quotaVo);

}
