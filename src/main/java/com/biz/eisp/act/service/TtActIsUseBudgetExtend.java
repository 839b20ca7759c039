package com.biz.eisp.act.service;

import com.biz.eisp.act.entity.TtActEntity;

/**
 * Optional hook that tells whether an activity uses budget at all.
 */
public interface TtActIsUseBudgetExtend {

    /**
     * False means the activity uses no budget at all.
     */
    boolean getIsUseBudget(TtActEntity ttActEntity);
}
