/*
 * Holds the built-in whitelist of request paths that LoginInterceptor lets through without a
 * logged-in user. The static initializer fills the set once, and every lookup shares it.
 */
package com.biz.eisp.authInterceptor;

import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Value;

public class InterceptorUrl {

    @Value("${interceptorUrl:}")
    private String port;

    /**
     * Public and mutable, so any code can add paths at runtime; HashSet gives no iteration order.
     */
    public static Set<String> urlSet = new HashSet<>();

    static {
        // LoginInterceptor adds a leading slash to entries like this one, so each entry must end
        // the request path on a whole segment.
        urlSet.add("knlApiCodeRuleController/getCodeRuleList");
        urlSet.add("knlApiPatameterController/getPatamByCode");
        urlSet.add("knlApiDictController/getDictByParamObj");
        urlSet.add("knlApiDictController/getDictByParamList");
        urlSet.add("knlApiDictController/getDictListByParentId");
        urlSet.add("knlApiDictController/getDictAttribute");
        urlSet.add("knlSigninLoginController/findSigninLogin");
        urlSet.add("knlSigninLoginController/findSfaappLogin");
        // Because this entry ends in a slash, any path that contains /health/ matches, not only a
        // path that ends with it.
        urlSet.add("/health/");
        urlSet.add("/mdm-api/doc.html");
        urlSet.add("mongoApi/redisInfoController/addRedisInfo");
        urlSet.add("mongoApi/redisInfoController/findCurrentRedisInfo");
        urlSet.add("mongoApi/redisInfoController/findPeriodRedisInfo");
        urlSet.add("wxLoginController/loginWx");
        urlSet.add("memberController/gologin");
        urlSet.add("memberController/wxlogin");
        urlSet.add("mdmApi/registerTokenApiController/registerTokenNopas");
        urlSet.add("mdmApi/tmDingtalkUserBindingController/createtoken");
        urlSet.add("dingtalkUserController/dingtalkcode");

        urlSet.add("mdmApi/registerTokenApiController/registerToken");
        urlSet.add("mdmApi/registerTokenApiController/registerURLToken");
    }

}
