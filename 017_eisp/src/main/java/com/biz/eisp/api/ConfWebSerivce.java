/*
 * Declares a service contract that takes one fastjson JSONObject and returns another.
 */
package com.biz.eisp.api;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.base.core.service.BaseService;

public interface ConfWebSerivce extends BaseService {
    public JSONObject getConf(JSONObject jsonObject);
}
