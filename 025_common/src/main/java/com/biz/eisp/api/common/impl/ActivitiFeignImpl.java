/*
 * Acts as the Feign fallback for commit, answering locally instead of reaching crm-activiti.
 */
package com.biz.eisp.api.common.impl;

import com.biz.eisp.api.common.ActivitiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.base.pojo.ActivitiBusinessVo;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so Feign can resolve it as the fallback.
 */
@Component
public class ActivitiFeignImpl extends BaseAbstract implements ActivitiFeign {
    @Override
    public AjaxJson<String> commit(ActivitiBusinessVo businessVo) {
        // The reply comes from the inherited doBack.
        return doBack();
    }
}
