package com.biz.eisp.api.feign;

import com.biz.eisp.api.feign.impl.WxLoginFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.user.LoginUserVo;
import com.biz.eisp.wx.TmWxOpenIdVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 微信微信后台登陆Feign接口
 */
@FeignClient(name = "crm-mdm", qualifier = "wxLoginFeign", fallback = WxLoginFeignImpl.class)
public interface WxLoginFeign {
    /**
     * 微信登陆接口
     *
     * @param loginUserVo 微信登陆所需的参数
     * @return
     */
    @PostMapping("/mdmApi/wxLoginController/loginWx")
    AjaxJson loginWx(@RequestBody LoginUserVo loginUserVo);

    /**
     * 根据微信openID查询绑定账户信息
     *
     * @param openIdVo
     * @return
     */
    @PostMapping("/mdmApi/wxLoginController/findWxOpenIdVo")
    AjaxJson<TmWxOpenIdVo> findWxOpenIdVo(@RequestBody TmWxOpenIdVo openIdVo);

    /**
     * 清楚绑定微信信息
     *
     * @param ids open_auth_info ID，多个以逗号分隔
     * @return
     */
    @PostMapping("/mdmApi/wxLoginController/cleadBindOau")
    AjaxJson<String> cleadBindOau(@RequestParam(value = "ids") String ids);

    /**
     * 自动登录
     *
     * @param openId
     * @return
     */
    @PostMapping("/mdmApi/wxLoginController/autoLoginWx")
    AjaxJson autoLoginWx(@RequestParam(value = "openId") String openId);
}
