/*
 * Spring component that receives every SOAP call as one JSON string and dispatches it to a
 * DoBusiness bean named by the request's method. crmWebservice first saves a log row holding the
 * raw request. It then parses a WebserveCallHead, fills a missing token from the SOAP protocol
 * headers or from upper-case JSON keys, and validates it through check. On success it sets up a
 * thread-local token and a Redis login record, runs the handler, and serializes the resulting
 * head. The same log entity is passed to updateSaveLog again with the response, so one row tracks
 * the whole call.
 */
package com.biz.eisp.commom.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.common.utils.JsonPropertyUtil;
import com.biz.eisp.commom.service.CommonWebserviceService;
import com.biz.eisp.commom.service.DoBusiness;
import com.biz.eisp.commom.service.WebserviceLogService;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.thread.ThreadLocalUtil;
import com.biz.eisp.webservce.WebserveCallHead;
import com.biz.eisp.webservce.entity.WebserviceLogEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.commons.lang3.StringUtils;
import org.apache.cxf.message.Message;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component
@WebService
public class CommonWebserviceServiceImpl implements CommonWebserviceService {

    private static final Logger log = LoggerFactory.getLogger(CommonWebserviceServiceImpl.class);
    @Autowired
    private RedisService redisService;
    @Autowired
    private WebserviceLogService webserviceLogService;
    @Resource
    private WebServiceContext webServiceContext;
    /**
     * 业务处理逻辑接口
     */
    private static Map<String, DoBusiness> businessMap = new HashMap<>();
    /*需要校验的属性*/
    @Value("${webservices.token:}")
    private String webserviceToken;
    /**
     * Written as the username of the Redis login record for each accepted call.
     */
    @Value("${webservices.username:admin}")
    private String username;

    /**
     * Mutates and returns the same head. On failure it sets status E and a message; on success it
     * leaves status untouched, so the caller must preset S and read status afterwards. Checks run
     * in order: required fields, token match, then handler resolution.
     */
    private WebserveCallHead check(WebserveCallHead webserveCallHead) {
        final String status = "E";
        if (StringUtil.isBlank(webserveCallHead.getToken())
                || StringUtil.isBlank(webserveCallHead.getMethod())
                || StringUtil.isBlank(webserveCallHead.getUuid()))
        {
            /** 检查传入的参数 */
            webserveCallHead.setStatus(status);
            webserveCallHead.setMsg("参数传入不全");
            return webserveCallHead;
        }

        if (!webserviceToken.equals(webserveCallHead.getToken())) {
            webserveCallHead.setStatus(status);
            webserveCallHead.setMsg("没有认证权限");
            return webserveCallHead;
        }

        // The method value is a Spring bean name: for example, method "orderSync" needs a bean
        // named orderSync that is a DoBusiness. Once cached, later calls skip the context lookup.
        if (!businessMap.containsKey(webserveCallHead.getMethod())) {
            ApplicationContext applicationContext = SpringApplicationContextUtil.getApplicationContext();
            if (!applicationContext.containsBean(webserveCallHead.getMethod())
                    || !applicationContext.isTypeMatch(webserveCallHead.getMethod(), DoBusiness.class)) {
                webserveCallHead.setStatus(status);
                webserveCallHead.setMsg(webserveCallHead.getMethod() + "方法不存在或者未启用");
                return webserveCallHead;
            }
            
            Object object = applicationContext.getBean(webserveCallHead.getMethod());
            if (object == null) {
                webserveCallHead.setStatus(status);
                webserveCallHead.setMsg(webserveCallHead.getMethod() + "方法不存在或者未启用");
                return webserveCallHead;
            }
            DoBusiness doBusiness = (DoBusiness)object;
            businessMap.put(webserveCallHead.getMethod(), doBusiness);
        }

        return webserveCallHead;
    }
    
    /**
     * Saves the request before any processing, so a log row exists even if parsing or the handler
     * fails later; a blank request is logged as placeholder text instead.
     */
    private WebserviceLogEntity resovleAndSaveLogEntity(String json) {
        WebserviceLogEntity entity = new WebserviceLogEntity();
        if (StringUtils.isBlank(json)) {
            json = "JSON请求参数为空";
        }
        entity.setReqJson(json);
        entity.setReqDate(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS").format(LocalDateTime.now()));
        webserviceLogService.updateSaveLog(entity);
        return entity;
    }

    /**
     *  具体的业务都会在这里统一的分发处理
     */
    @Override
    public String crmWebservice(String json) {
        log.info("webservice传入值:" + json);
        WebserviceLogEntity logEntity = resovleAndSaveLogEntity(json);
        // 返回的json信息
        WebserveCallHead webserveCallHead = new WebserveCallHead();
        // 参数传入的是否为空
        if (StringUtil.isBlank(json)) { // 非空判断
            webserveCallHead.setStatus("E");
            webserveCallHead.setMsg("参数错误");
			logEntity.setMsg(webserveCallHead.getMsg());
            logEntity.setStatus(webserveCallHead.getStatus());
            logEntity.setRespDate(logEntity.getReqDate());
            String resp = JSONObject.toJSONString(webserveCallHead);
            logEntity.setRespJson(resp);
            webserviceLogService.updateSaveLog(logEntity);
            return resp;
        }
        try {
            webserveCallHead = (WebserveCallHead) JsonPropertyUtil.toObject(json, WebserveCallHead.class);

            // If the parsed body carries no token, the SOAP transport header is tried next; that
            // lookup returns null rather than throwing.
            if(null != webserveCallHead && StringUtil.isBlank(webserveCallHead.getToken())){
                String token = getTokenFromSoapHead();
                webserveCallHead.setToken(token);
            }
            // Still no token: read the upper-case keys TOKEN, METHOD, UUID and TEXT directly,
            // using an empty string for each missing key. This overwrites method, uuid and text as
            // well.
            if(StringUtil.isBlank(webserveCallHead.getToken())){
                JSONObject object = JSONObject.parseObject(json);
                String token = object.get("TOKEN")==null?"":object.get("TOKEN").toString();
                webserveCallHead.setToken(token);
                String method = object.get("METHOD")==null?"":object.get("METHOD").toString();
                webserveCallHead.setMethod(method);
                String uuid = object.get("UUID")==null?"":object.get("UUID").toString();
                webserveCallHead.setUuid(uuid);
                String text = object.get("TEXT")==null?"":object.get("TEXT").toString();
                webserveCallHead.setText(text);
            }
            // 这里的没有返回值
            webserveCallHead.setStatus("S");
            check(webserveCallHead);
            if ("S".equals(webserveCallHead.getStatus())) {
                // For an accepted call, the token is put into a thread-local map under
                // loginUserToken, and a fixed user record is stored in Redis under LOGIN_SUCCESS_
                // plus the token, e.g. token "abc" gives key LOGIN_SUCCESS_abc.
                ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
                map.put("loginUserToken", webserveCallHead.getToken());
                ThreadLocalUtil.stObj(map);
                UserRedis userRedis = new UserRedis();
                userRedis.setUsername(username);
                userRedis.setId("40ac5eed7a7774a6e053f002a8c021c6");
                redisService.set("LOGIN_SUCCESS_" + webserveCallHead.getToken(),
                         JSONObject.toJSONString(userRedis));
                // 分发逻辑
                webserveCallHead = businessMap.get(webserveCallHead.getMethod()).execute(webserveCallHead, json);
                // A null handler result is replaced by a head re-parsed from the request, marked
                // E.
                if (webserveCallHead == null) {
                    webserveCallHead = (WebserveCallHead)JsonPropertyUtil.toObject(json, WebserveCallHead.class);
                    webserveCallHead.setStatus("E");
                    webserveCallHead.setMsg("系统异常");
                }
            }
        } catch (Exception e) {
            // The head can be null if parsing failed, so an empty one is created. The full stack
            // trace goes into the log row, and the caller sees only a generic message.
            webserveCallHead = webserveCallHead == null ? new WebserveCallHead() : webserveCallHead;
            e.printStackTrace();
            logEntity.setExceptionStack(resolveExceptionStack(e));
            webserveCallHead.setStatus("E");
            webserveCallHead.setMsg("系统异常");
        }
        // Reached on both the success and exception paths, so every parsed request gets its log
        // row updated with the response.
        String jsonRetrun = JSONObject.toJSONString(webserveCallHead);
        log.info("webservice返回值:" + jsonRetrun);
        updateLogEntity(logEntity, webserveCallHead, jsonRetrun);
        return jsonRetrun;
    }

    /**
     * Copies the final head's identifiers and outcome into the log row and stamps the response
     * time with the same millisecond pattern as the request time.
     */
    private void updateLogEntity(WebserviceLogEntity logEntity, WebserveCallHead webserveCallHead, String jsonRetrun) {
        logEntity.setMethod(webserveCallHead.getMethod());
        logEntity.setToken(webserveCallHead.getToken());
        logEntity.setUuid(webserveCallHead.getUuid());
        logEntity.setMsg(webserveCallHead.getMsg());
        logEntity.setStatus(webserveCallHead.getStatus());
        logEntity.setRespDate(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS").format(LocalDateTime.now()));
        logEntity.setRespJson(jsonRetrun);
        webserviceLogService.updateSaveLog(logEntity);
    }

    /**
     * Renders the stack trace into an in-memory buffer as text; if that fails, a fixed placeholder
     * message is stored instead.
     */
    private String resolveExceptionStack(Exception e) {
        String expMessage;
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            e.printStackTrace(new PrintWriter(buf, true));
            expMessage = buf.toString();
            buf.close();
        } catch (IOException ex) {
            log.warn("异常堆栈解析失败:", e, ex);
            expMessage = "异常堆栈解析失败。";
        }
        return expMessage;
    }

    /**
     * Reads the CXF protocol header map from the current message context, trying "token" and then
     * "TOKEN". Multiple values are joined with commas, e.g. ["a","b"] gives "a,b". Any exception,
     * including a missing context or no header under either name, yields null.
     */
    public String getTokenFromSoapHead(){
        try{
            // soap 的头部
            TreeMap<String, ArrayList<String>> headMap = (TreeMap<String, ArrayList<String>>) this.webServiceContext.getMessageContext().get(Message.PROTOCOL_HEADERS);
            ArrayList<String> token = headMap.get("token");
            if(null == token){
                token = headMap.get("TOKEN");
            }
            return String.join(",",token);
        }catch(Exception e){
            return null;
        }
    }

}
