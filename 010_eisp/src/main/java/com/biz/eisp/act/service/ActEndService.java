/*
 * Declares one operation that ends an activity, given its id and a bpm status.
 */
package com.biz.eisp.act.service;

public interface ActEndService {
    void actEnd(String id, String bpmStatus);
}
