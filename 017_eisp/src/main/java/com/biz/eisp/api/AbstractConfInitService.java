/*
 * Registers a Spring bean named AbstractConfInitService whose getConf ignores its input and always
 * returns null.
 */
package com.biz.eisp.api;

import com.alibaba.fastjson.JSONObject;

import org.springframework.stereotype.Component;

@Component("AbstractConfInitService")
public class AbstractConfInitService extends AbstractConfWebSerivce {

    @Override
    public JSONObject getConf(JSONObject jo) {
        return null;
    }


}
