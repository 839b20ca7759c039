/*
 * Provides the fallback for the advance-approval callback client. @Component makes it the Spring
 * bean that the client names as its fallback.
 */
package com.biz.eisp.activiti.feign.impl;

import com.biz.eisp.activiti.feign.TpmActAdvanceActivitiFeign;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import org.springframework.stereotype.Component;

/**
 * @Description 活动前置审批
 */

@Component
public class TpmActAdvanceActivitiFeignImpl extends BaseAbstract implements TpmActAdvanceActivitiFeign {
    /**
     * Discards the callback object and returns the inherited doBack() result.
     */
    @Override
    public AjaxJson callback(ActivitiCallBackVo activitiCallBackVo) {
        return doBack();
    }
}
