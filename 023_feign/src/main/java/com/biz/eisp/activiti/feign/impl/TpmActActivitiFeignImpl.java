/*
 * Provides the fallback for the activity-process callback client. It is registered as a Spring
 * bean because the client names it as its fallback.
 */
package com.biz.eisp.activiti.feign.impl;

import com.biz.eisp.activiti.feign.TpmActActivitiFeign;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import org.springframework.stereotype.Component;

/** 
 * @Description 活动流程回调
*/
@Component
public class TpmActActivitiFeignImpl extends BaseAbstract implements TpmActActivitiFeign{

    /**
     * Ignores the callback object and returns whatever the inherited doBack() builds.
     */
    @Override
    public AjaxJson callback(ActivitiCallBackVo activitiCallBackVo) {
        return doBack();
    }
}
