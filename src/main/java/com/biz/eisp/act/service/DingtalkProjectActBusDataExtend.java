package com.biz.eisp.act.service;

import com.biz.eisp.act.vo.DingtalkActBusDataResp;

/**
 * Optional hook that loads the project activity data for the mobile approval page.
 */
public interface DingtalkProjectActBusDataExtend {

    /**
     * Builds the whole response itself; no preloaded data is passed in.
     */
    DingtalkActBusDataResp projectActExtend(String businessObjId, String funid, String bizType);
}
