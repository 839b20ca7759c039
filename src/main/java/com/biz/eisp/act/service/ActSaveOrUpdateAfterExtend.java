package com.biz.eisp.act.service;

import com.biz.eisp.act.entity.TtActEntity;

/**
 * Optional hook, run after an activity head has been saved or updated.
 */
public interface ActSaveOrUpdateAfterExtend {

    /**
     * Runs only once the head is stored; use it for follow-up work.
     */
    void doAfterSaveOrUpdateAct(TtActEntity entity);
}
