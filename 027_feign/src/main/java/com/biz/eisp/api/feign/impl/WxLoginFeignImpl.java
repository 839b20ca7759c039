/*
 * Serves as the fallback named by WxLoginFeign's @FeignClient for the crm-mdm service, so when
 * fallbacks are enabled a failed login, openId lookup, unbind or auto-login call returns the
 * inherited doBack result instead. @Service provides the bean that Feign resolves for it.
 */
package com.biz.eisp.api.feign.impl;

import com.biz.eisp.api.feign.WxLoginFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.user.LoginUserVo;
import com.biz.eisp.wx.TmWxOpenIdVo;

import org.springframework.stereotype.Service;

@Service
public class WxLoginFeignImpl extends BaseAbstract implements WxLoginFeign {
    @Override
    public AjaxJson loginWx(LoginUserVo loginUserVo) {
        return doBack();
    }

    @Override
    public AjaxJson<TmWxOpenIdVo> findWxOpenIdVo(TmWxOpenIdVo openIdVo) {
        return doBack();
    }

    @Override
    public AjaxJson<String> cleadBindOau(String ids) {
        return doBack();
    }

    @Override
    public AjaxJson autoLoginWx(String openId) {
        return doBack();
    }
}
