/*
 * Declares a hook that builds the text of a workflow approval form from an activity entity and its
 * quota data.
 */
package com.biz.eisp.act.physical.service;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.vo.ActivitiQuotaVo;

/**
 * 活动工作流审批表信息创建接口
 */
public interface TtActPhysicalActivitiTargetTextExtend {

    String createActivitiTargetText(TtActEntity ttActEntity, ActivitiQuotaVo quotaVo);

}
