/*
 * Optional extension point that validates a fee application and reports failure through the
 * AjaxJson.
 */
package com.biz.eisp.act.feeapply.service;

import com.biz.eisp.act.feeapply.vo.FeeapplyVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

public interface FeeapplyServiceImplCheckDateExtend {
    void checkDate(FeeapplyVo actQuotaVo, AjaxJson ajaxJson);
}
