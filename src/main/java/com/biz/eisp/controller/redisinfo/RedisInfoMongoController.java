/*
 * Endpoints under /mongoApi/redisInfoController that hand Redis information requests to
 * RedisInfoMongoService. One handler collects a snapshot and stores it, one returns the current
 * state, and one lists stored entries between two times. Every handler accepts both GET and POST
 * and wraps the service result in a new AjaxJson. Any exception is logged and its message is
 * returned in errMsg, with obj or objList left unset.
 */
package com.biz.eisp.controller.redisinfo;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.redisInfo.RedisInfoAddMongo;
import com.biz.eisp.service.redisinfo.RedisInfoMongoService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Redis information of the crm-mongo service (RedisInfoFegin); the paths are those that
 * InterceptorUrl lets through without a token.
 */
@RestController
@RequestMapping("/mongoApi/redisInfoController")
public class RedisInfoMongoController {

    private static final Logger log = LoggerFactory.getLogger(RedisInfoMongoController.class);

    /**
     * This is the single service; the controller keeps no state of its own.
     */
    @Autowired
    private RedisInfoMongoService redisInfoMongoService;

    /** Reads the Redis information of now and stores it; the entry in obj. */
    @RequestMapping(value = "addRedisInfo", method = {RequestMethod.GET, RequestMethod.POST})
    public AjaxJson<RedisInfoAddMongo> addRedisInfo() {
        AjaxJson<RedisInfoAddMongo> json = new AjaxJson<>();
        try {
            // If collecting or storing throws, obj stays null and only errMsg carries the cause.
            json.setObj(redisInfoMongoService.addRedisInfo());
        } catch (Exception e) {
            log.error("收集redis信息失败", e);
            json.setErrMsg("收集redis信息失败:" + e.getMessage());
        }
        return json;
    }

    /** The Redis information of now, in obj. */
    @RequestMapping(value = "findCurrentRedisInfo", method = {RequestMethod.GET, RequestMethod.POST})
    public AjaxJson<RedisInfoAddMongo> findCurrentRedisInfo() {
        AjaxJson<RedisInfoAddMongo> json = new AjaxJson<>();
        try {
            // Error handling is the same as in addRedisInfo: obj stays null on failure and errMsg
            // holds the message.
            json.setObj(redisInfoMongoService.findCurrentRedisInfo());
        } catch (Exception e) {
            log.error("获取redis信息失败", e);
            json.setErrMsg("获取redis信息失败:" + e.getMessage());
        }
        return json;
    }

    /** The information collected between the two times (yyyy-MM-dd HH:mm:ss), in objList. */
    @RequestMapping(value = "findPeriodRedisInfo", method = {RequestMethod.GET, RequestMethod.POST})
    public AjaxJson<RedisInfoAddMongo> findPeriodRedisInfo(@RequestParam(value = "startTime", required = false) String startTime,
                                                           @RequestParam(value = "endTime", required = false) String endTime) {
        AjaxJson<RedisInfoAddMongo> json = new AjaxJson<>();
        try {
            // Both bounds are optional and handed over as raw strings. Parsing them, and treating
            // a missing bound, are left to the service, and a parse failure comes back as errMsg.
            json.setObjList(redisInfoMongoService.findPeriodRedisInfo(startTime, endTime));
        } catch (Exception e) {
            log.error("查询redis信息失败", e);
            json.setErrMsg("查询redis信息失败:" + e.getMessage());
        }
        return json;
    }
}
