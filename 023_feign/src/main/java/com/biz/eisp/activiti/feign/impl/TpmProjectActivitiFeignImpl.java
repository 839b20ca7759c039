/*
 * Provides the fallback for the project callback client. It is registered as a Spring bean because
 * the client names it as its fallback.
 */
package com.biz.eisp.activiti.feign.impl;

import com.biz.eisp.activiti.feign.TpmProjectActivitiFeign;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import org.springframework.stereotype.Component;

/** 
 * @Description 项目回调
*/
@Component
public class TpmProjectActivitiFeignImpl extends BaseAbstract implements TpmProjectActivitiFeign{

    /**
     * Ignores the callback object and returns the inherited doBack() result.
     */
    @Override
    public AjaxJson callback(ActivitiCallBackVo activitiCallBackVo) {
        return doBack();
    }
}
