package com.biz.eisp.act.service;

/**
 * Optional hook, run after an activity head and its details have been deleted.
 */
public interface TtActDeleteExtend {

    /**
     * Only the id remains; the head and its details are already gone.
     */
    void afterDeleteAct(String id);
}
