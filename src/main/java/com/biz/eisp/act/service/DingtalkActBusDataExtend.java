package com.biz.eisp.act.service;

import com.biz.eisp.act.vo.DingtalkActBusDataResp;

/**
 * Optional hook that changes the activity data loaded for the mobile approval page.
 */
public interface DingtalkActBusDataExtend {

    /**
     * Receives the loaded resp and returns the version to show, which may be resp itself.
     */
    DingtalkActBusDataResp actExtend(DingtalkActBusDataResp resp, String businessObjId, String funid, String bizType);
}
