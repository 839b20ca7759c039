/*
 * Provides the fallback for the activity-price callback client. It is a Spring bean so that it can
 * answer in place of the crm-tpm call.
 */
package com.biz.eisp.activiti.feign.impl;

import com.biz.eisp.activiti.feign.TpmActPriceActivitiFeign;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import org.springframework.stereotype.Component;

/** 
 * @Description 活动价格回调
*/
@Component
public class TpmActPriceActivitiFeignImpl extends BaseAbstract implements TpmActPriceActivitiFeign{

    /**
     * Skips the callback object entirely and returns the inherited doBack() result.
     */
    @Override
    public AjaxJson callback(ActivitiCallBackVo activitiCallBackVo) {
        return doBack();
    }
}
