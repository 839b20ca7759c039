/*
 * Registers the BusinessProcessEventBroadcaster implementation as the Spring bean named
 * broadCaster, so other beans can inject it by that name.
 */
package com.biz.eisp.activiti.common.impl;

import com.biz.eisp.activiti.common.BusinessProcessEventBroadcaster;

import org.springframework.stereotype.Service;

@Service("broadCaster")
public class BusinessProcessEventBroadcasterImpl implements BusinessProcessEventBroadcaster {
    @Override
    public void execute(String processInstanceId, String busKey, int status) {

    }

}
