/*
 * Contract for inserting or updating the head record of a fee application.
 */
package com.biz.eisp.act.feeapply.service;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.feeapply.vo.FeeapplyVo;
import com.biz.eisp.service.BaseService;

public interface FeeapplyHeadService extends BaseService<TtActEntity> {
    void saveHead(FeeapplyVo feeapplyVo);
}
