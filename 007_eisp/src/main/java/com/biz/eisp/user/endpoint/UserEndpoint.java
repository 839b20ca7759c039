/*
 * Holds WebSocket connections on /user/{sid} in a shared static set and attaches login details to
 * each one. On open, saveUser resolves the sid through Redis to a token and then to a user record,
 * and keeps a UserLoginRedis copy on the instance. Static helpers look connections up by sid to
 * push messages, return the stored login details, or take a user offline by deleting its login key
 * in Redis and dropping the connection. The online count here is the set size, not a Redis value.
 */
package com.biz.eisp.user.endpoint;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserLoginRedis;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.service.RedisService;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.websocket.OnClose;
import javax.websocket.OnError;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;
import javax.websocket.server.PathParam;
import javax.websocket.server.ServerEndpoint;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;

@Component
@ServerEndpoint("/user/{sid}")
public class UserEndpoint {

    private static final Logger log = LoggerFactory.getLogger(UserEndpoint.class);

    /**
     * Filled by initService from the Spring context; the callbacks call initService first because
     * the WebSocket container, not Spring, creates the instances.
     */
    private static RedisService redisService;

    private static CopyOnWriteArraySet<UserEndpoint> webSocketSet = new CopyOnWriteArraySet<UserEndpoint>();

    private Session session;

    private String sid = "";

    /**
     * Stays null when saveUser finds no token mapping or no user, so callers of getOnLineUser must
     * handle null.
     */
    public UserLoginRedis userLoginRedis;

    public static void initService(){
        if(redisService == null)
            redisService = (RedisService) SpringApplicationContextUtil.getApplicationContext().getBean("redisService");
    }

    @OnOpen
    public void onOpen(Session session, @PathParam("sid") String sid){
        initService();
        this.session = session;
        log.info("有新窗口开始监听:"+sid+"");
        //保存用户登录信息
        this.sid = sid;
        // sid is assigned before saveUser runs and before the instance enters the set, so lookups
        // by sid through the set see the real sid.
        saveUser(sid);
        webSocketSet.add(this);
    }

    public void saveUser(String sid){
        // Takes two lookups: WEBSOCKT_KEY_ plus the sid gives a token, and UserUtils.getUser turns
        // that token into the user; if either is missing, nothing is stored.
        Object object = redisService.get("WEBSOCKT_KEY_"+sid);
        if(object == null)
            return;
        String key = object.toString();

        UserRedis userRedis = UserUtils.getUser(key);
        if(userRedis == null)
            return;

        UserLoginRedis userLoginRedis = new UserLoginRedis();
        // Copies the matching properties of the user, then overwrites token, login time and id
        // with values for this connection.
        BeanUtils.copyProperties(userRedis,userLoginRedis);
        userLoginRedis.setToken(key);
        userLoginRedis.setLoginTime(DateUtils.format(new Date(),"yyyy-MM-dd HH:mm:ss"));
        userLoginRedis.setId(sid);
        String userKey =  "GLOBAL_USER_";
        this.userLoginRedis = userLoginRedis;
    }

    @OnClose
    public void onClose(){
        initService();
        String userKey =  "GLOBAL_USER_";
        // Removes this sid's field from the GLOBAL_USER_ hash before the instance leaves the set.
        redisService.hdel(userKey,sid);
        webSocketSet.remove(this);
        log.info("有一连接关闭！");
    }

    @OnMessage
    public void onMessage(String message, Session session){
        initService();
        log.info("收到来自窗口"+sid+"的信息:"+message);
        for (UserEndpoint item:webSocketSet){
            try{
                item.sendMessage(message);
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    @OnError
    public void onError(Session session,Throwable error){
        log.error("发生错误");
        error.printStackTrace();
    }

    public void sendMessage(String message)throws IOException{
        this.session.getBasicRemote().sendText(message);
    }

    /**
     * Sends only to connections whose sid equals the argument; the error message is set when sid
     * is empty or when no connection matched.
     */
    public static AjaxJson sendInfo(String message,@PathParam("sid") String sid) throws IOException{
        AjaxJson ajaxJson = new AjaxJson();
        log.info("推送消息到窗口"+sid+"，推送内容:"+message);
        if(StringUtil.isEmpty(sid)){
            ajaxJson.setErrMsg("推送内容不能为空");
            return ajaxJson;
        }
        boolean flag = false;
        for (UserEndpoint item:webSocketSet){
            try{
                if(item.sid.equals(sid)){
                    item.sendMessage(message);
                    flag = true;
                }
            }catch (IOException e){
                e.printStackTrace();
            }
        }
        if(!flag){
            ajaxJson.setErrMsg("用户已下线,消息推送失败");
        }
        return ajaxJson;
    }

    /**
     * 用户下线
     * @param sid
     * @throws IOException
     */
    public static void offLineUser(String sid) throws IOException{
        if(StringUtil.isEmpty(sid)){
            return;
        }
        for (UserEndpoint item:webSocketSet){
            if(item.sid.equals(sid)){
                try{
                    // If saveUser stored nothing, userLoginRedis is null and the resulting
                    // exception is caught and printed, so the connection is still removed from the
                    // set.
                    String token = item.userLoginRedis.getToken();
                    redisService.del("LOGIN_SUCCESS_"+token);
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Removing while iterating is allowed because the loop runs over a snapshot; break
                // stops after the first match, so other connections with the same sid stay in the
                // set.
                webSocketSet.remove(item);
                break;
            }
        }
    }

    /**
     * 获取在线用户信息
     * @param sid
     * @return
     */
    public static UserLoginRedis getOnLineUser(String sid){
        if(StringUtil.isEmpty(sid)){
            return null;
        }
        for (UserEndpoint item:webSocketSet){
            if(item.sid.equals(sid)){
                // Returns the details of the first matching connection, which may be null.
                return item.userLoginRedis;
            }
        }
        return null;
    }

    public static  Integer getOnlineCount(){
        if(webSocketSet == null)
            return 0;
        // Counts every connection in the set, including those that saveUser attached no user to.
        return webSocketSet.size();
    }

    public static CopyOnWriteArraySet<UserEndpoint> getWebSocketSet() {
        return webSocketSet;
    }
}
