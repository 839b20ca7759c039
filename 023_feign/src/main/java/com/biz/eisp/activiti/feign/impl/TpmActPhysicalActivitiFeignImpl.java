/*
 * Provides the fallback for the physical-display callback client. It is registered as a Spring
 * bean so that the client's fallback attribute can resolve it.
 */
package com.biz.eisp.activiti.feign.impl;

import com.biz.eisp.activiti.feign.TpmActPhysicalActivitiFeign;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import org.springframework.stereotype.Component;

/** 
 * @Description 物理陈列回调
*/
@Component
public class TpmActPhysicalActivitiFeignImpl extends BaseAbstract implements TpmActPhysicalActivitiFeign{

    /**
     * Returns doBack() from BaseAbstract without reading the callback object.
     */
    @Override
    public AjaxJson callback(ActivitiCallBackVo activitiCallBackVo) {
        return doBack();
    }
}
