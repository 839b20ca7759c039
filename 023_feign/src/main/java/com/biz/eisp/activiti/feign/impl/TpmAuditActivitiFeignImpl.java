/*
 * Provides the fallback for the market-expense callback client. It is registered as a Spring bean
 * so that the client can reference it.
 */
package com.biz.eisp.activiti.feign.impl;

import com.biz.eisp.activiti.feign.TpmAuditActivitiFeign;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import org.springframework.stereotype.Component;

/** 
 * @Description 市场费用回调
*/
@Component
public class TpmAuditActivitiFeignImpl extends BaseAbstract implements TpmAuditActivitiFeign{

    /**
     * Ignores the callback object and returns whatever the inherited doBack() builds.
     */
    @Override
    public AjaxJson callback(ActivitiCallBackVo activitiCallBackVo) {
        return doBack();
    }
}
