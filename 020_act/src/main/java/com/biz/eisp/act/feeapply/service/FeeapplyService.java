/*
 * Contract the controller uses to load a fee application and to save it.
 */
package com.biz.eisp.act.feeapply.service;

import com.biz.eisp.act.feeapply.vo.FeeapplyVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

public interface FeeapplyService {

    FeeapplyVo getFeeapplyDetail(String id);

    AjaxJson saveOrUpdate(FeeapplyVo actQuotaVo, AjaxJson ajaxJson);

}
