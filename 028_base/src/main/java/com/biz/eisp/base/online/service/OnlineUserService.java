package com.biz.eisp.base.online.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;

/**
 * Forces an online user offline and returns the reply to send back.
 */
public interface OnlineUserService {

    /**
     * 用户下线
     * @param userId
     * @param ajaxJson
     * @return
     */
    AjaxJson offLineUser(String userId, AjaxJson ajaxJson);
}
