/*
 * Service contract for activity checks: saving a check with its photos, and reading one back by
 * detail code and visit.
 */
package com.biz.eisp.actcheck.service;

import com.biz.eisp.actcheck.entity.TsActCheckEntity;
import com.biz.eisp.actcheck.vo.TsActCheckVo;
import com.biz.eisp.service.BaseService;

public interface TsActCheckService extends BaseService<TsActCheckEntity> {
    void saveCheckAct(TsActCheckVo vo) throws Exception;

    TsActCheckEntity getCheckActDetail(String actDetailCode, String visitType, Integer visitId);
}
