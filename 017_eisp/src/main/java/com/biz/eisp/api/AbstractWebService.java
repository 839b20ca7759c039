/*
 * Abstract base declaring one method that maps an input JSONObject to a result.
 */
package com.biz.eisp.api;

import com.alibaba.fastjson.JSONObject;

public abstract class AbstractWebService {

    public abstract JSONObject analysisWebService(JSONObject jsonObject);
}
