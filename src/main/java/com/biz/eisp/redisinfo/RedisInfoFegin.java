package com.biz.eisp.redisinfo;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.redisInfo.RedisInfoAddMongo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Redis information collected by the crm-mongo service (mongoApi/redisInfoController).
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "redisInfoFegin", name = "crm-mongo", path = "mongo")
public interface RedisInfoFegin {

    /**
     * The Redis information of now, in obj.
     */
    @PostMapping("/mongoApi/redisInfoController/findCurrentRedisInfo")
    AjaxJson<RedisInfoAddMongo> findCurrentRedisInfo();

    /**
     * The Redis information collected between the two times (yyyy-MM-dd HH:mm:ss), in objList.
     */
    @PostMapping("/mongoApi/redisInfoController/findPeriodRedisInfo")
    AjaxJson<RedisInfoAddMongo> findPeriodRedisInfo(@RequestParam("startTime") String startTime,
                                                    @RequestParam("endTime") String endTime);
}
