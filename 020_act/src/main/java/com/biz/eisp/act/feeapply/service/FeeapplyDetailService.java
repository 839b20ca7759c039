/*
 * Contract for persisting the detail rows of a fee application against its head's activity code.
 */
package com.biz.eisp.act.feeapply.service;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.feeapply.vo.FeeapplyVo;
import com.biz.eisp.service.BaseService;

public interface FeeapplyDetailService extends BaseService<TtActDetailEntity> {

    void saveDetail(FeeapplyVo feeapplyVo);
}
