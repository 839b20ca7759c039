package com.biz.eisp.act.service;

/**
 * Optional hook that appends SQL to the permission clause of the activity page.
 */
public interface ActfindTtActPageExtend {

    /**
     * Takes no input; the returned SQL must stand on its own inside the permission clause.
     */
    String findTtActPageExtend();
}
