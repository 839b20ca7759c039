package com.biz.eisp.act.service;

import com.biz.eisp.act.vo.DingtalkActBusDataResp;

/**
 * Loads the business data of an activity (or an activity project) shown with its approval on the
 * mobile approval page.
 */
public interface DingtalkActBusDataService {

    /**
     * Used when the approval belongs to an activity project, not a single activity.
     */
    DingtalkActBusDataResp loadProjectActForDingtalkBusData(String businessObjId, String funid, String bizType);

    /**
     * businessObjId names the activity that is shown.
     */
    DingtalkActBusDataResp loadActForDingtalkBusData(String businessObjId, String funid, String bizType);
}
