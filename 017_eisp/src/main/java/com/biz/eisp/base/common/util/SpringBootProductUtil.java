/*
 * Posts form or JSON bodies to another service through one shared, lazily built RestTemplate. Each
 * postForEntity first calls initRest, then builds headers carrying the current user's token, then
 * sends the request. The template is created once, from the springbootUrl system property, and is
 * then reused for every URL passed in, whatever its scheme.
 */
package com.biz.eisp.base.common.util;

import com.biz.eisp.base.core.redis.cache.impl.RedisService;
import com.biz.eisp.base.utils.AppcenterUtil;
import com.biz.eisp.mdm.dict.util.HttpsClientRequestFactory;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

public class SpringBootProductUtil {

    /**
     * Null until the first postForEntity call; after that, initRest leaves it unchanged.
     */
    private static RestTemplate restTemplate;
    private static RedisService redisService;

    /**
     * The choice between an HTTPS and a plain client depends on the configured springbootUrl, not
     * on the URL of each request.
     */
    private static void initRest(){
        if(restTemplate==null) {
            String url = ResourceUtil.getSysConfigProperty("springbootUrl");
            if(url.contains("https")) {
                RestTemplate restTemplateTemp = new RestTemplate(new HttpsClientRequestFactory());
                List<HttpMessageConverter<?>> list = restTemplateTemp.getMessageConverters();
                // 设置客户端编码
                for (HttpMessageConverter<?> httpMessageConverter : list) {
                    // Only the first StringHttpMessageConverter gets UTF-8 as its default charset;
                    // the loop stops there.
                    if (httpMessageConverter instanceof StringHttpMessageConverter) {
                        ((StringHttpMessageConverter) httpMessageConverter).setDefaultCharset(Charset.forName("UTF-8"));
                        break;
                    }
                }
                restTemplate=restTemplateTemp;
            }else{
                RestTemplate restTemplateTemp = new RestTemplate();
                List<HttpMessageConverter<?>> list = restTemplateTemp.getMessageConverters();
                // 设置客户端编码
                for (HttpMessageConverter<?> httpMessageConverter : list) {
                    if (httpMessageConverter instanceof StringHttpMessageConverter) {
                        ((StringHttpMessageConverter) httpMessageConverter).setDefaultCharset(Charset.forName("UTF-8"));
                        break;
                    }
                }
                restTemplate=restTemplateTemp;
            }

        }
    }

    /**
     * The uriVariables argument is passed on to expand any template placeholders in the url.
     */
    public static <T> ResponseEntity<T> postForEntity(String url, MultiValueMap<String, String> postParameters, Class<T> responseType, Object... uriVariables){
        // Must run before restTemplate is used, because the field may still be null here.
        initRest();

        HttpHeaders requestHeaders = new HttpHeaders();
        //获取登录用户的token
        String loginUserToken = AppcenterUtil.getUserKey();
        // A missing token becomes "", so the header is still sent, e.g. as the cookie
        // "loginUserToken=".
        loginUserToken = StringUtil.isNotEmpty(loginUserToken) ? loginUserToken : "";
        List<String> cookieList = new ArrayList<String>();
        cookieList.add("loginUserToken=" + loginUserToken);
        // put replaces any existing Cookie values, and the token also goes out as its own
        // loginUserToken header, so the receiver can read it either way.
        requestHeaders.put(HttpHeaders.COOKIE, cookieList);
        requestHeaders.add("loginUserToken", loginUserToken);
        // No content type is set here; RestTemplate picks the converter for the MultiValueMap
        // body.
        HttpEntity<MultiValueMap<String, String>> request = new HttpEntity<>(postParameters, requestHeaders);

        ResponseEntity<T> responseEntity = restTemplate.postForEntity(url, request, responseType, uriVariables);
        return responseEntity;

    }

    /**
     * JSON variant: the string body is sent as is, with the same token cookie and header as the
     * form variant.
     */
    public static <T> ResponseEntity<T> postForEntity(String url, String json, Class<T> responseType, Object... uriVariables){
        initRest();

        HttpHeaders requestHeaders = new HttpHeaders();
        //获取登录用户的token
        String loginUserToken = AppcenterUtil.getUserKey();
        loginUserToken = StringUtil.isNotEmpty(loginUserToken) ? loginUserToken : "";
        List<String> cookieList = new ArrayList<String>();
        cookieList.add("loginUserToken=" + loginUserToken);

        // Declares the body as JSON and asks for a JSON UTF-8 response through the Accept header.
        requestHeaders.setContentType(MediaType.valueOf("application/json;UTF-8"));
        requestHeaders.put(HttpHeaders.COOKIE, cookieList);
        requestHeaders.add(HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON_UTF8.toString());
        requestHeaders.add("loginUserToken", loginUserToken);

        HttpEntity<String> request = new HttpEntity<String>(json, requestHeaders);
        ResponseEntity<T> responseEntity = restTemplate.postForEntity(url, request, responseType, uriVariables);
        return responseEntity;

    }
}
