/*
 * Abstract base declaring one method that maps an input JSONObject to another.
 */
package com.biz.eisp.api;

import com.alibaba.fastjson.JSONObject;

public abstract class AbstractConfWebSerivce {
    public abstract JSONObject getConf(JSONObject jo);

}
