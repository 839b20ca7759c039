/*
 * Fallback bean for the advance client. A failed getTtActAdvanceEntity call is answered by the
 * inherited doBack.
 */
package com.biz.eisp.pay.advance.impl;

import com.biz.eisp.act.advance.entity.TtActAdvanceEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.pay.advance.TtAdvanceFeign;

import org.springframework.stereotype.Component;

/**
 *  @类描述：客户返利预申请Feign调用实现
 *
 */
@Component
public class TtAdvanceFeignImpl extends BaseAbstract implements TtAdvanceFeign {

    @Override
    public AjaxJson<TtActAdvanceEntity> getTtActAdvanceEntity(String id) {
        // The id is unused.
        return doBack();
    }
}
