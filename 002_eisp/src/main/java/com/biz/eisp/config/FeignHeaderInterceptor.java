/*
 * Feign request interceptor that adds the caller's context to each outgoing Feign call. It sets
 * the current user key from AppcenterUtil as the loginUserToken header. It sets the
 * clickFunctionId parameter of the thread-bound servlet request as the clickFunctionIdToken
 * header. Each header falls back to an empty value when its lookup throws. The class also declares
 * the FeignHystrixConcurrencyStrategy bean.
 */
package com.biz.eisp.config;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.AppcenterUtil;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Feign拦截器
 */
@Configuration
public class FeignHeaderInterceptor implements RequestInterceptor {

    @Override
    public void apply(RequestTemplate requestTemplate) {
        /**将当前登录用户令牌写入请求头*/
        try {
            String loginUserToken = AppcenterUtil.getUserKey();
            // A null or empty key becomes an empty string, so the header is always sent with a
            // value.
            loginUserToken = StringUtil.isNotEmpty(loginUserToken) ? loginUserToken : "";
            requestTemplate.header("loginUserToken", loginUserToken);
        } catch (Exception e) {
            requestTemplate.header("loginUserToken", "");
        }

        try {
            ServletRequestAttributes requestAttributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
            // Attributes are null on a thread with no bound web request; the clickFunctionIdToken
            // header is then left out entirely rather than set to empty.
            if (requestAttributes != null && requestAttributes.getRequest() != null) {
                String clickFunctionId = requestAttributes.getRequest().getParameter("clickFunctionId");
                clickFunctionId = clickFunctionId == null ? "" : clickFunctionId;
                requestTemplate.header("clickFunctionIdToken", clickFunctionId);
            }
        } catch (Exception e) {
            requestTemplate.header("clickFunctionIdToken", "");
        }
    }

    @Bean
    public FeignHystrixConcurrencyStrategy feignHystrixConcurrencyStrategy() {
        return new FeignHystrixConcurrencyStrategy();
    }
}
