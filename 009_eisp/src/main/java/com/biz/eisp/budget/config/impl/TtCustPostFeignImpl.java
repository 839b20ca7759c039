/*
 * Feign fallback for the terminal-post sync client: when the remote call fails, saveCustTermPost
 * answers with the inherited doBack() instead.
 */
package com.biz.eisp.budget.config.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.budget.config.TtCustPostFeign;

import org.springframework.stereotype.Component;

/**
 * @ClassName: TtCustPostFeignImpl
 */
@Component
public class TtCustPostFeignImpl extends BaseAbstract implements TtCustPostFeign{

    @Override
    public AjaxJson saveCustTermPost(String businessCode, String customerCode, String terminalCode) {
        // All three codes are ignored; nothing is saved here.
        return doBack();
    }

}
