/*
 * Provides the fallback for the department-cost callback client. @Component makes it available as
 * a bean for the client's fallback attribute.
 */
package com.biz.eisp.activiti.feign.impl;

import com.biz.eisp.activiti.feign.TpmDepartCostActivitiFeign;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import org.springframework.stereotype.Component;

/** 
 * @Description 部门费用回调
*/
@Component
public class TpmDepartCostActivitiFeignImpl extends BaseAbstract implements TpmDepartCostActivitiFeign{

    /**
     * Discards the callback object and returns the inherited doBack() result unchanged.
     */
    @Override
    public AjaxJson callback(ActivitiCallBackVo activitiCallBackVo) {
        return doBack();
    }
}
