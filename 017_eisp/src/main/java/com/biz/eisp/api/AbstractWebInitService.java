/*
 * Spring bean named AbstractWebInitService; its analysisWebService ignores the input JSON and
 * always returns null.
 */
package com.biz.eisp.api;

import com.alibaba.fastjson.JSONObject;

import org.springframework.stereotype.Component;

@Component("AbstractWebInitService")
public class AbstractWebInitService extends AbstractWebService {

    @Override
    public JSONObject analysisWebService(JSONObject jo){
        return null;
    }
}
