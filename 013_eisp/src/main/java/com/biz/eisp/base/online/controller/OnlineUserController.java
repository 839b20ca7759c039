/*
 * Serves two online-user pages: a plain main view, and a message-sending view that loads one
 * online user's login record by id through the Feign client and hands it to the page as "vo".
 */
package com.biz.eisp.base.online.controller;

import com.biz.eisp.base.common.user.UserLoginRedis;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.websocket.OnlineUserApiFeign;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/onlineUserController")
public class OnlineUserController {
	
	@Autowired
	private RedisService redisService;
	
	@Autowired
	private OnlineUserApiFeign onlineUserApiFeign;
	
	@RequestMapping("goOnlineMain")
    public ModelAndView goOnlineMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/kernel/online/onlineMain");
    }
	
	@RequestMapping("goSendMsgMain")
    public ModelAndView goSendMsgMain(HttpServletRequest request,String id) {
        // 在线用户信息
		 UserLoginRedis userLoginRedis=onlineUserApiFeign.getOnLineUser(id).getObj();
        // When the remote lookup finds no user, an empty UserLoginRedis is used instead, so the
        // sendMsg view always receives a non-null "vo".
        userLoginRedis = userLoginRedis == null?new UserLoginRedis():userLoginRedis;
        request.setAttribute("vo", userLoginRedis);
        return new ModelAndView("com/biz/eisp/kernel/online/sendMsg");
    }

}
