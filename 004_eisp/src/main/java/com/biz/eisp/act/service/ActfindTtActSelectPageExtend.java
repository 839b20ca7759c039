/*
 * A hook that returns a String for the activity header page query.
 */
package com.biz.eisp.act.service;

public interface ActfindTtActSelectPageExtend {
    String findTtActSelectPage();
}
