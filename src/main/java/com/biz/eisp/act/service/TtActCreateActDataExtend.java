package com.biz.eisp.act.service;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.pay.act.ActData;

import java.util.Map;

/**
 * Optional hooks on the activity data sent to audit: one may claim a detail (true skips the
 * default audit status), the other may change the assembled data.
 */
public interface TtActCreateActDataExtend {

    /**
     * Return true once this hook has set the detail's audit status; false keeps the default.
     */
    boolean setAuditStatusExtend(TtActDetailEntity item, Map<String, TtCostTypeFineEntity> costTypeFineEntityMap);

    /**
     * Runs on the assembled data for activity id; changes are made directly on actData.
     */
    void createActDataExtend(String id, ActData actData);
}
