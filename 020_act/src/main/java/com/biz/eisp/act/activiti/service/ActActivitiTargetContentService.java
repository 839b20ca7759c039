package com.biz.eisp.act.activiti.service;

import com.biz.eisp.activiti.designer.processconf.entity.ActivitiTargetContentEntity;

/**
 * 活动保存结果调用service
 */
public interface ActActivitiTargetContentService {

    /**
     * 获取审批记录
     *
     * @param businessId
     * @return
     */
    ActivitiTargetContentEntity getEntityByBusinessId(String businessId);

}
