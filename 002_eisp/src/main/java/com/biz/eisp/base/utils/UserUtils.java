/*
 * Reads and writes user login sessions kept in Redis under the key "LOGIN_SUCCESS_" plus a token.
 * The two getUser methods look up a token (the current one from AppcenterUtil.getUserKey, or one
 * passed in) and parse the stored JSON into a UserRedis. They return null when the token is empty,
 * the entry is missing or the stored text is empty. The three token methods derive a token with
 * Snippet.aesEncrypt over CookiesUtil.getKeyFlag(username) and publish it through
 * ThreadLocalUtil.stObj under "loginUserToken". They then store the user JSON with setHours and 1.
 * RedisService and UserAutoConfig are looked up lazily from the Spring context and cached in
 * static fields, so the context must be ready before the first call.
 */
package com.biz.eisp.base.utils;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.common.utils.JsonPropertyUtil;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.thread.ThreadLocalUtil;
import com.biz.eisp.login.utils.Snippet;

import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserUtils {

    private static final Logger log = LoggerFactory.getLogger(UserUtils.class);

    /**
     * Filled on first use by the bean name "redisService" and reused afterwards; the
     * check-then-assign is not synchronized.
     */
    private static RedisService redisService = null;

    /**
     * Filled by initConfig; only doTokenForNull reads it.
     */
    private static UserAutoConfig userAutoConfig = null;

    /**
     * 获取当前用户的redis信息
     */
    public static UserRedis getUser() {
        if (redisService == null) {
            Object object = SpringApplicationContextUtil.getApplicationContext().getBean("redisService");
            redisService = (RedisService) object;
        }
        UserRedis userRedis = null;
        // The current token comes from AppcenterUtil.getUserKey; a null or empty token ends the
        // lookup with null.
        String key = AppcenterUtil.getUserKey();
        if (StringUtil.isEmpty(key)) {
            return userRedis;
        }
        // The prefix must match the one the token methods write, or stored sessions are never
        // found.
        Object object = redisService.get("LOGIN_SUCCESS_" + key);
        if (object == null) {
            return userRedis;
        }
        // toString lets the stored value be any object type, not only a String.
        String userReidsJson = object.toString();
        if (StringUtil.isNotEmpty(userReidsJson)) {
            userRedis = JsonPropertyUtil.toObject(userReidsJson, UserRedis.class);
        }
        return userRedis;
    }

    /**
     * 获取用户redis信息
     */
    public static UserRedis getUser(String key) {
        // Same lookup as getUser() but with a caller-supplied token instead of the current one.
        if (redisService == null) {
            Object object = SpringApplicationContextUtil.getApplicationContext().getBean("redisService");
            redisService = (RedisService) object;
        }
        UserRedis userRedis = null;
        if (StringUtil.isEmpty(key)) {
            return userRedis;
        }
        Object object = redisService.get("LOGIN_SUCCESS_" + key);
        if (object == null) {
            return userRedis;
        }
        String userReidsJson = object.toString();
        if (StringUtil.isNotEmpty(userReidsJson)) {
            userRedis = JsonPropertyUtil.toObject(userReidsJson, UserRedis.class);
        }
        return userRedis;
    }

    /**
     * 获取创建人名称
     */
    public static String getCreateName(UserRedis ou) {
        // ou must be non-null; a null field prints as "null", e.g. realname "A" with posName
        // "Sales" gives "A(Sales)", and with no posName gives "A(null)".
        return ou.getRealname() + "(" + ou.getPosName() + ")";
    }

    /**
     * 在用户为空的情况添加一个token
     */
    public static void doTokenForNull() {
        initConfig();
        // Without a configured username nothing is written and no token is published.
        if (StringUtil.isEmpty(userAutoConfig.getUsername())) {
            return;
        }
        try {
            initRedisService();
            String key = Snippet.aesEncrypt(CookiesUtil.getKeyFlag(userAutoConfig.getUsername()), "YOUR_AES_KEY_16B");
            ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
            map.put("loginUserToken", key);
            // The thread-local map is set before the Redis write, so it stays set even if that
            // write fails.
            ThreadLocalUtil.stObj(map);
            UserRedis userRedis = new UserRedis();
            userRedis.setUsername(userAutoConfig.getUsername());
            // The id is always "admin" here, whatever the configured username; createToken uses
            // the username as id instead.
            userRedis.setId("admin");
            redisService.setHours("LOGIN_SUCCESS_" + key, JSONObject.toJSONString(userRedis), 1L);
        } catch (Exception e) {
            // Errors are logged and swallowed, so the caller gets no signal that the session was
            // not stored.
            log.error("默认设置权限错误", e);
        }
    }

    public static void createToken(String username) {
        // Unlike doTokenForNull, this uses a blank check, so a whitespace-only username is also
        // skipped.
        if (StringUtils.isBlank(username)) {
            return;
        }
        try {
            initRedisService();
            String key = Snippet.aesEncrypt(CookiesUtil.getKeyFlag(username), "YOUR_AES_KEY_16B");
            ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
            map.put("loginUserToken", key);
            ThreadLocalUtil.stObj(map);
            UserRedis userRedis = new UserRedis();
            userRedis.setUsername(username);
            userRedis.setId(username);
            redisService.setHours("LOGIN_SUCCESS_" + key, JSONObject.toJSONString(userRedis), 1L);
        } catch (Exception e) {
            log.error("默认设置权限错误", e);
        }
    }

    public static void createTokenUser(UserRedis userRedis) {
        // A null user or an empty username falls back to an identity whose id, realname and
        // username are all Globals.Admin_Name.
        if (userRedis == null || StringUtil.isEmpty(userRedis.getUsername())) {
            userRedis = new UserRedis();
            userRedis.setId(Globals.Admin_Name);
            userRedis.setRealname(Globals.Admin_Name);
            userRedis.setUsername(Globals.Admin_Name);
        }
        try {
            initRedisService();
            String username = userRedis.getUsername();
            String key = Snippet.aesEncrypt(CookiesUtil.getKeyFlag(username), "YOUR_AES_KEY_16B");
            ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>(2);
            map.put("loginUserToken", key);
            ThreadLocalUtil.stObj(map);
            // The whole passed object is serialized, so every field it carries ends up in the
            // session, not just username and id.
            redisService.setHours("LOGIN_SUCCESS_" + key, JSONObject.toJSONString(userRedis), 1L);
        } catch (Exception e) {
            log.error("默认设置权限错误", e);
        }
    }

    /**
     * 初始化配置
     */
    private static void initConfig() {
        if (userAutoConfig == null) {
            // Looked up by type, whereas RedisService is looked up by bean name.
            userAutoConfig = SpringApplicationContextUtil.getApplicationContext().getBean(UserAutoConfig.class);
        }
    }

    /**
     * 延迟获取redisService
     */
    private static void initRedisService() {
        if (redisService == null) {
            redisService = (RedisService) SpringApplicationContextUtil.getApplicationContext().getBean("redisService");
        }
    }
}
