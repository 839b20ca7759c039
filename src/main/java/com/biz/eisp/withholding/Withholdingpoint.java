package com.biz.eisp.withholding;

import com.alibaba.fastjson.JSON;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.vo.CacheEntityVo;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.websocket.OnClose;
import javax.websocket.OnError;
import javax.websocket.OnOpen;
import javax.websocket.Session;
import javax.websocket.server.PathParam;
import javax.websocket.server.ServerEndpoint;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 预提 websocket: a page listens under its own sid and is sent the progress of the
 * withholding run (a JSON list of CacheEntityVo), like ExcelEndpoint for imports.
 */
@Component
@ServerEndpoint("/withholding/{sid}")
public class Withholdingpoint {

    private static final Logger log = LoggerFactory.getLogger(Withholdingpoint.class);

    /**
     * Static because the container makes one endpoint object per connection. The copy-on-write set
     * lets sendInfo walk it while windows open and close.
     */
    private static CopyOnWriteArraySet<Withholdingpoint> webSocketSet = new CopyOnWriteArraySet<Withholdingpoint>();

    private Session session;

    /**
     * Stays "" until onOpen, so an object that never opened matches no non-empty sid.
     */
    private String sid = "";

    @OnOpen
    public void onOpen(Session session, @PathParam("sid") String sid) {
        this.session = session;
        this.sid = sid;
        // Several windows may listen under the same sid; each is a separate entry.
        webSocketSet.add(this);
        log.info("预提窗口开始监听:" + sid);
    }

    @OnClose
    public void onClose() {
        webSocketSet.remove(this);
        log.info("预提连接关闭:" + sid);
    }

    @OnError
    public void onError(Session session, Throwable error) {
        log.error("预提连接发生错误", error);
    }

    public void sendMessage(String message) throws IOException {
        // Blocking send on this window's session; an IOException goes back to the caller.
        this.session.getBasicRemote().sendText(message);
    }

    /**
     * Sends the list as JSON to every window listening under sid; an error message when sid is
     * empty or no window listens under it.
     */
    public static AjaxJson sendInfo(List<CacheEntityVo> list, String sid) throws IOException {
        AjaxJson ajaxJson = new AjaxJson();
        if (StringUtil.isEmpty(sid)) {
            ajaxJson.setErrMsg("预提标识不能为空");
            return ajaxJson;
        }
        // The list is serialized once and the same text goes to every matching window.
        String message = JSON.toJSONString(list);
        log.info("推送消息到窗口" + sid + "，推送内容:" + message);
        boolean flag = false;
        for (Withholdingpoint item : webSocketSet) {
            try {
                // Every window under sid gets the message, not just the first.
                if (item.sid.equals(sid)) {
                    item.sendMessage(message);
                    flag = true;
                }
            } catch (IOException e) {
                // A failed window is only logged, and the loop goes on to the rest.
                e.printStackTrace();
            }
        }
        // The flag is set only after a send went through, so a sid with no open window, or only
        // failed sends, answers the error.
        if (!flag) {
            ajaxJson.setErrMsg("消息推送失败");
        }
        return ajaxJson;
    }
}
