/*
 * Exposes the DingTalk binding operations over HTTP and passes each request straight to
 * TmDingtalkUserBindingService, which does all lookups, token creation and deletion. Both unbind
 * endpoints end in the same service call, unbindDingtalkByUserName. One takes the login account as
 * a request parameter and the other reads it from the current session.
 */
package com.biz.eisp.dingtalk.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.dingtalk.service.TmDingtalkUserBindingService;
import com.biz.eisp.mdm.dingtalk.vo.CreateTokenVo;
import com.biz.eisp.mdm.dingtalk.vo.TmDingtalkUserBindingVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 钉钉用户信息绑定服务
 */
@Api(tags = "钉钉用户信息绑定服务")
@RestController
@RequestMapping("/mdmApi/tmDingtalkUserBindingController")
public class TmDingtalkUserBindingController {
    @Autowired
    private TmDingtalkUserBindingService tmDingtalkUserBindingService;

    @ApiOperation("通过钉钉免登码获取用户绑定信息，并生成token")
    @GetMapping(value = "/createtoken")
    public AjaxJson<CreateTokenVo> createTokenByDingtalkCode(@RequestParam(required = true) String dingtalkCode) {
        return tmDingtalkUserBindingService.createTokenByDingtalkCode(dingtalkCode);
    }

    @ApiOperation("通过系统用户登陆账号获取绑定信息")
    @PostMapping(value = "/listBySysUserNames")
    public AjaxJson<TmDingtalkUserBindingVo> listBySysUserNames(@RequestBody List<String> userNames) {
        return tmDingtalkUserBindingService.getListBySysUserNames(userNames);
    }

    @ApiOperation("解绑用户已绑定的钉钉账号")
    @PostMapping(value = "/unbindDingtalk")
    @ResponseBody
    public AjaxJson unbindDingtalk(@RequestParam("userName")String userName){
        return tmDingtalkUserBindingService.unbindDingtalkByUserName(userName);
    }

    @ApiOperation("解绑当前用户已绑定的钉钉账号")
    @PostMapping(value = "/unbind")
    @ResponseBody
    public AjaxJson unbindDingtalk(){
        UserRedis user = UserUtils.getUser();
        // With no session user there is no account name to unbind, so an error result is returned
        // without calling the service.
        if (null == user){
            AjaxJson json=new AjaxJson();
            json.setErrMsg("未获取道登陆状态，请重试！");
            return json;
        }
        return tmDingtalkUserBindingService.unbindDingtalkByUserName(user.getUsername());
    }
}
