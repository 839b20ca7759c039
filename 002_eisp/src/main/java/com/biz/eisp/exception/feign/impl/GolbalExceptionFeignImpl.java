/*
 * Fallback for the exception-saving Feign client: saveData ignores the record and returns whatever
 * the inherited doBack produces, so callers still get an AjaxJson.
 */
package com.biz.eisp.exception.feign.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.exception.feign.GolbalExceptionFeign;
import com.biz.eisp.exception.vo.KnlExceptionVo;

import org.springframework.stereotype.Component;

@Component
public class GolbalExceptionFeignImpl extends BaseAbstract implements GolbalExceptionFeign {
    @Override
    public AjaxJson saveData(KnlExceptionVo knlExceptionVo) {
        return super.doBack();
    }
}
