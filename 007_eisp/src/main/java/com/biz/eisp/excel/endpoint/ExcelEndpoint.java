/*
 * Tracks WebSocket connections on /excel/{sid} by keeping each open connection in a shared static
 * set and a count of open connections in Redis. onOpen and onClose add or remove the instance and
 * adjust the count through updateCount, which reads the current value through getOnlineCount. Text
 * sent by any client is echoed to every open connection. Other code can call the static sendInfo
 * to push a message only to the connections whose sid matches.
 */
package com.biz.eisp.excel.endpoint;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.service.RedisService;

import java.io.IOException;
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
import org.springframework.stereotype.Component;

/**
 * excel websocket
 */
@Component
@ServerEndpoint("/excel/{sid}")
public class ExcelEndpoint {

    private static final Logger log = LoggerFactory.getLogger(ExcelEndpoint.class);

    /**
     * Looked up lazily from the Spring context in getOnlineCount, because the WebSocket container,
     * not Spring, creates the endpoint instances; updateCount relies on getOnlineCount having set
     * it first.
     */
    private static RedisService redisService;

    /**
     * Shared by every connection of this endpoint; iteration runs over a snapshot, so broadcasts
     * can proceed while other sessions join or leave.
     */
    private static CopyOnWriteArraySet<ExcelEndpoint> webSocketSet = new CopyOnWriteArraySet<ExcelEndpoint>();

    private Session session;

    private String sid = "";

    @OnOpen
    public void onOpen(Session session, @PathParam("sid") String sid){
        this.session = session;
        webSocketSet.add(this);
        updateCount(1);
        log.info("有新窗口开始监听:"+sid+"");
        this.sid = sid;
    }

    @OnClose
    public void onClose(){
        webSocketSet.remove(this);
        updateCount(-1);
        log.info("有一连接关闭！");
    }

    @OnMessage
    public void onMessage(String message, Session session){
        log.info("收到来自窗口"+sid+"的信息:"+message);
        // Every open connection receives the message, the sender included; a failed send is only
        // printed and the loop moves on to the next connection.
        for (ExcelEndpoint item:webSocketSet){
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
     * Returns an AjaxJson carrying an error message when sid is empty or when no open connection
     * has that sid; if several connections share the sid, each one gets the message.
     */
    public static AjaxJson sendInfo(String message,@PathParam("sid") String sid) throws IOException{
        AjaxJson ajaxJson = new AjaxJson();
        log.info("推送消息到窗口"+sid+"，推送内容:"+message);
        if(StringUtil.isEmpty(sid)){
            ajaxJson.setErrMsg("excel标识不能为空");
            return ajaxJson;
        }
        boolean flag = false;
        for (ExcelEndpoint item:webSocketSet){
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
            ajaxJson.setErrMsg("消息推送失败");
        }
        return ajaxJson;
    }

    public static  Integer getOnlineCount(){
        if(redisService == null)
            redisService = (RedisService) SpringApplicationContextUtil.getApplicationContext().getBean("redisService");
        // An absent key counts as zero; otherwise the stored value's text is parsed, so a stored 3
        // gives 3.
        Object object = redisService.get("GLOBAL_EXCEL_COUNT_");
        if(object == null)
            return 0;
        return Integer.valueOf(object.toString());
    }

    /**
     * The static lock serializes this read-add-write within this class, so a stored 3 plus 1
     * writes 4 even when opens race; it does not lock the Redis key itself.
     */
    public static synchronized void updateCount(Integer i){
        Integer nowCount = getOnlineCount();
        nowCount = nowCount+i;
        redisService.setDays("GLOBAL_EXCEL_COUNT_",nowCount,1L);
    }

}
