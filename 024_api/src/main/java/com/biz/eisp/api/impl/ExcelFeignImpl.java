/*
 * Fallback for ExcelFeign: when pushing Excel progress to the websocket service fails, the call
 * returns doBack() instead of throwing.
 */
package com.biz.eisp.api.impl;

import com.biz.eisp.api.feign.ExcelFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.base.vo.ProgressVo;

import org.springframework.stereotype.Component;

@Component
public class ExcelFeignImpl extends BaseAbstract implements ExcelFeign {

    @Override
    public AjaxJson pushExcelMessage(ProgressVo progressVo) {
        // The progress data is dropped here and not retried.
        return doBack();
    }
}
