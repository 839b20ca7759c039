/*
 * Provides the fallback for the department-expense reimbursement callback client. It is registered
 * as a Spring bean so that the client can resolve it.
 */
package com.biz.eisp.activiti.feign.impl;

import com.biz.eisp.activiti.feign.TpmDepartUseActivitiFeign;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import org.springframework.stereotype.Component;

/** 
 * @Description 部门费用报销
*/
@Component
public class TpmDepartUseActivitiFeignImpl extends BaseAbstract implements TpmDepartUseActivitiFeign{

    /**
     * Returns doBack() from BaseAbstract without reading the callback object.
     */
    @Override
    public AjaxJson callback(ActivitiCallBackVo activitiCallBackVo) {
        return doBack();
    }
}
