package com.biz.eisp.act.service;

import com.biz.eisp.act.entity.TtActEntity;

/**
 * Optional hook that replaces the check of an activity head before it is saved; it throws to
 * refuse the data.
 */
public interface ActSaveCheckDataExpand {

    /**
     * Throw to stop the save; returning normally accepts the head.
     */
    void checkActHeadData(TtActEntity entity);
}
