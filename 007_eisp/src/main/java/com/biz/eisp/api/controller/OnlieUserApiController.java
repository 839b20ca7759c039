/*
 * Manages online users through the static set of websocket sessions kept by UserEndpoint. It can
 * list the users behind those sessions, force one offline, send one a message, and look up a
 * single user. Every operation goes straight to UserEndpoint's static members. The RedisService
 * field is injected, but none of these methods call it.
 */
package com.biz.eisp.api.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserLoginRedis;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.user.endpoint.UserEndpoint;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @path: com.biz.eisp.api.controller.OnlieUserApiController
 * @description:在线用户处理
 */

@Api(tags = "在线用户管理", description = "在线用户管理")
@RestController
@RequestMapping("/websocketApi/onlieUserApiController")
public class OnlieUserApiController {


    @Autowired
    private RedisService redisService;

    @ApiOperation(value = "获取在线用户", httpMethod = "POST")
    @RequestMapping(value = "/getOnlieUserList", method = RequestMethod.POST)
    public List<UserLoginRedis> getOnlieUserList(@RequestBody UserLoginRedis userLoginRedis) {
        List<UserLoginRedis> loginRedis = new ArrayList<UserLoginRedis>();
        // A CopyOnWriteArraySet iterates over a snapshot, so users who connect or disconnect while
        // the list is being built do not disturb the loop.
        CopyOnWriteArraySet<UserEndpoint> userEndpoints = UserEndpoint.getWebSocketSet();
        if (userEndpoints != null) {
            userEndpoints.forEach(item -> {
                UserLoginRedis userLoginRedisTemp = item.userLoginRedis;
                // Sessions whose userLoginRedis field is null are skipped and do not appear in the
                // list.
                if (userLoginRedisTemp != null) {
                    loginRedis.add(userLoginRedisTemp);
                }
            });
        }


        // Sorts the newest login first. Users with equal login times are then ordered by ascending
        // id.
        Collections.sort(loginRedis, Comparator.comparing(UserLoginRedis::getLoginTime).reversed().thenComparing(UserLoginRedis::getId));
        return loginRedis;
    }

    @ApiOperation(value = "踢出在线用户", httpMethod = "GET")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "在线用户sid", required = true, dataType = "String", paramType = "path")
    })
    @RequestMapping(value = "/offLineUser/{id}", method = RequestMethod.GET)
    public AjaxJson offLineUser(@PathVariable("id") String id) {
        AjaxJson ajaxJson = new AjaxJson();
        // The notice is sent first, and offLineUser runs only after it. Because both calls share
        // one try block, a send that throws skips the offline step and returns the error message
        // instead.
        try {
            UserEndpoint.sendInfo("你已经被迫下线，请重新登录", id);
            UserEndpoint.offLineUser(id);
        } catch (Exception e) {
            ajaxJson.setErrMsg("踢出用户失败");
            e.printStackTrace();
        }
        return ajaxJson;
    }

    @RequestMapping(value = "/sendMsgUser/{id}", method = RequestMethod.GET)
    public AjaxJson sendMsgUser(@PathVariable("id") String id, @RequestParam("msg") String msg) {
        AjaxJson ajaxJson = new AjaxJson();
        try {
            // On success, the endpoint's result replaces the local object. The catch path returns
            // the local object with an error message.
            ajaxJson = UserEndpoint.sendInfo(msg, id);
        } catch (Exception e) {
            ajaxJson.setErrMsg("消息发送失败");
            e.printStackTrace();
        }
        return ajaxJson;
    }

    @RequestMapping(value = "/getOnLineUser/{id}", method = RequestMethod.GET)
    public AjaxJson<UserLoginRedis> getOnLineUser(@PathVariable("id") String id) {
        AjaxJson<UserLoginRedis> ajaxJson = new AjaxJson<UserLoginRedis>();
        try {
            // If the lookup throws, the exception is discarded and the caller gets an AjaxJson
            // whose obj was never set.
            UserLoginRedis userLoginRedis = UserEndpoint.getOnLineUser(id);
            ajaxJson.setObj(userLoginRedis);
        } catch (Exception e) {

        }
        return ajaxJson;
    }
}
