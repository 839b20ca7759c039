/*
 * Spring MVC interceptor that decides whether a request may reach its handler. preHandle tries
 * these checks in order: a logged-in user from UserUtils, the built-in paths in InterceptorUrl,
 * the configured paths in InterceptorConfig, an optional InterceptorService hook, and finally an
 * IP whitelist from the sys_white_list dictionary. Every pass except the hook stores the request's
 * clickFunctionId in ThreadLocalUtil. On failure it writes a JSON 401 body, or it redirects view
 * requests to the main port. The thread-local is cleared at the start of preHandle and again in
 * afterCompletion, so a pooled thread does not carry it into the next request.
 */
package com.biz.eisp.authInterceptor;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.OConvertUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.thread.ThreadLocalUtil;
import com.biz.eisp.tools.DictUtil;

import java.io.PrintWriter;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.lang.Nullable;
import org.springframework.web.servlet.HandlerInterceptor;

public class LoginInterceptor implements HandlerInterceptor{

    private static final Logger log = LoggerFactory.getLogger(LoginInterceptor.class);

    //自定义拦截器处理实现类
    @Autowired(required = false)
    private InterceptorService interceptorService ;

    /**
     * Port put into the redirect URL for view requests; it is 80 when the property is missing.
     */
    @Value("${crm.main.port:80}")
    private String port;

    @Autowired
    private InterceptorConfig interceptorConfig;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response,
                             Object handler) throws Exception {
        // Drops any value left on this pooled thread before the new request sets its own.
        ThreadLocalUtil.clear();

        UserRedis userRedis = UserUtils.getUser();
        // A user with a non-empty id passes at once, before any path is examined.
        if(userRedis != null && !StringUtil.isEmpty(userRedis.getId())){
            setOpertion(request);
            return true;
        }
        // Joined from the context path, servlet path and path info, without the query string.
        String url = getLookupPath(request);
        // An empty path skips both whitelists and the hook but still reaches the IP check.
        if (StringUtil.isNotEmpty(url)){
            for (String urlTemp : InterceptorUrl.urlSet) {
                if (matchesWhitelist(url, urlTemp)) {
                    setOpertion(request);
                    return true;
                }
            }
            for (String urlTemp : interceptorConfig.getUrlList()) {
                if (matchesWhitelist(url, urlTemp)) {
                    setOpertion(request);
                    return true;
                }
            }
            // This pass skips setOpertion, so the thread-local stays cleared.
            if (interceptorService != null && interceptorService.customerIntercept(request, response)) {
                return true;
            }
        }
        // ip白名单
        String ip = OConvertUtils.getIpAddrByRequest(request);
        // Each dictCode is compared exactly to the address string returned by OConvertUtils.
        List<KnlDictDataEntity> ips = DictUtil.getDictList("sys_white_list");
        for (KnlDictDataEntity dict : ips) {
            if(dict.getDictCode().equals(ip)) {
                setOpertion(request);
                return true;
            }
        }
        log.error("没有登录权限 -> [{}]", ip);
        // Non-view requests, where the attribute is unset or false, get a JSON body instead of a
        // redirect.
        if(!isView(request)){
            loginVaild(response);
            return Boolean.FALSE;
        }
        String requestPathFirst = request.getScheme() + "://" + request.getServerName() + ":" + port + "?target=_parent";
        response.sendRedirect(requestPathFirst);
        return Boolean.FALSE;
    }

    private static String getLookupPath(HttpServletRequest request) {
        String contextPath = request.getContextPath();
        String servletPath = request.getServletPath();
        String pathInfo = request.getPathInfo();
        return (contextPath == null ? "" : contextPath)
                + (servletPath == null ? "" : servletPath)
                + (pathInfo == null ? "" : pathInfo);
    }

    // a whitelisted path ends the request's path on whole segments; one that ends in "/" is a folder
    private static boolean matchesWhitelist(String url, String urlTemp) {
        // Example: entry mdmApi/x/y becomes /mdmApi/x/y, which matches /ctx/mdmApi/x/y but not
        // /ctx/amdmApi/x/y; /health/ matches /ctx/health/check.
        String fragment = urlTemp.startsWith("/") ? urlTemp : "/" + urlTemp;
        return fragment.endsWith("/") ? url.contains(fragment) : url.endsWith(fragment);
    }

    private boolean isView(HttpServletRequest request){
        // Another part of the request handling sets this attribute; if it is absent, the request
        // is treated as not a view.
        Object object = request.getAttribute("method_return_is_view");
        if(object == null){
            return false;
        }
        boolean isView = (Boolean) object;
        return isView;
    }

    /**
     * The 401 appears only in the JSON body; the HTTP status is never set here.
     */
    private void loginVaild(HttpServletResponse response) throws Exception {
        JSONObject bean = new JSONObject();
        bean.put("code", 401);
        bean.put("msg", "登录失效");
        bean.put("success", false);
        response.setContentType("application/json");
        PrintWriter out = response.getWriter();
        out.print(bean.toJSONString());
        out.flush();
    }

    private void setOpertion(HttpServletRequest request) {
        // The query parameter takes priority over the header; if both are blank or missing, an
        // empty string is stored.
        String clickFunctionIdToken = request.getParameter("clickFunctionId");
        if (StringUtil.isBlank(clickFunctionIdToken)) {
            clickFunctionIdToken = request.getHeader("clickFunctionId");
        }
        clickFunctionIdToken =  StringUtil.isBlank(clickFunctionIdToken)?"":clickFunctionIdToken;
        ThreadLocalUtil.setVal(clickFunctionIdToken);
    }

    /**
     * 获取实际的过滤路径
     * @param request
     * @return
     */
    public static String getRequestPath(HttpServletRequest request) {
        // Example: URI /ctx/a/b with query x=1&y=2 gives /ctx/a/b?x=1, which becomes a/b?x=1 once
        // the context path and its slash are removed.
        String requestPath = request.getRequestURI() + "?" + request.getQueryString();
        if (requestPath.indexOf("&") > -1) {
            requestPath = requestPath.substring(0, requestPath.indexOf("&"));
        }
        requestPath = requestPath.substring(request.getContextPath().length() + 1);
        return requestPath;
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response,
                                Object handler, @Nullable Exception ex) throws Exception {
        // A second clear, so the value does not outlive the request on this thread.
        ThreadLocalUtil.clear();
    }
}
