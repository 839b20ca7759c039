/*
 * Declares a Feign client that calls the CRM-WEBSOCKET service under its websocket path to list
 * online users, force a user offline and send a user a message. When a call fails, Spring Cloud
 * OpenFeign routes it to OnlineUserApiFeignImpl, which answers locally instead.
 */
package com.biz.eisp.api.feign;

import com.biz.eisp.api.impl.OnlineUserApiFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserLoginRedis;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The qualifier lets this client be injected by name. It shares the service name and path with
 * ExcelFeign, so both reach the same websocket service, and the userName argument travels as the
 * {id} path segment.
 */
@FeignClient(qualifier="onlineUserApiFeign", name = "CRM-WEBSOCKET", path = "websocket", fallback = OnlineUserApiFeignImpl.class)
public interface OnlineUserApiFeign {

    /**
     * @Description: 获取用户列表
     * @param userLoginRedis
     */
     @PostMapping(value = "/websocketApi/onlieUserApiController/getOnlieUserList")
    public List<UserLoginRedis> getOnlieUserList(@RequestBody UserLoginRedis userLoginRedis);

    /**
     * @Description: 剔出用户
     * @param userName
     */
     @GetMapping("/websocketApi/onlieUserApiController/offLineUser/{id}")
     public AjaxJson offLineUser(@PathVariable("id") String userName);
    
    
    /**
     * @Description: 发送用户消息
     * @param userName
     */
     @GetMapping("/websocketApi/onlieUserApiController/sendMsgUser/{id}")
     public AjaxJson sendMsgUser(@PathVariable("id") String userName, @RequestParam("msg") String msg);
    
    
}
