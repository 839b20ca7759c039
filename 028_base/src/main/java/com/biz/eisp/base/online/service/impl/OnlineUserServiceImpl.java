/*
 * Implements the offline call by returning the caller's AjaxJson as given, for any user id, with
 * no other work.
 */
package com.biz.eisp.base.online.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.online.service.OnlineUserService;

import org.springframework.stereotype.Service;

@Service
public class OnlineUserServiceImpl implements OnlineUserService {

    @Override
    public AjaxJson offLineUser(String userId, AjaxJson ajaxJson) {
        return ajaxJson;
    }
}
