/*
 * Opens websocket sessions on the server's random port, drives the push endpoints over HTTP, and
 * checks what arrives on the socket. The open helper's handler puts every text payload into the
 * shared received queue, and each test reads it with a 10-second poll, in arrival order. For the
 * user socket, the test stores the sid in Redis against a second user's token before connecting,
 * then lists that session, messages it and forces it off line. The other tests push monitor
 * samples, import progress and withholding progress to pages keyed by an id in the path, closing
 * each session in a finally block.
 */
package com.biz.eisp.websocket;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import com.biz.eisp.TpmApplicationStarter;
import com.biz.eisp.base.utils.AppcenterUtil;
import com.biz.eisp.service.RedisService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.socket.TextMessage;
import org.springframework.web.socket.WebSocketSession;
import org.springframework.web.socket.client.standard.StandardWebSocketClient;
import org.springframework.web.socket.handler.TextWebSocketHandler;

import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Websocket push: a signed-in user's page window opens the user socket; the kernel's online-user
 * page lists it, sends it a message and forces it off line (its sign-in is dropped); the memory
 * monitor page socket gets the latest samples pushed.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class WebsocketPushTest {

    @LocalServerPort
    private int port;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Seeds the socket's token and the import progress, and checks that the second user's sign-in
     * key is gone.
     */
    @Autowired
    private RedisService redisService;

    /**
     * JUnit makes a new test instance per test, so each test gets its own queue.
     * LinkedBlockingQueue lets the test thread wait in poll for what the client's handler thread
     * adds.
     */
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();

    private WebSocketSession open(String path) throws Exception {
        // The handshake must complete within 10 seconds, or get throws a TimeoutException.
        WebSocketSession session = new StandardWebSocketClient().doHandshake(new TextWebSocketHandler() {
            @Override
            protected void handleTextMessage(WebSocketSession session, TextMessage message) {
                received.add(message.getPayload());
            }
        }, "ws://localhost:" + port + path).get(10, TimeUnit.SECONDS);
        // the server endpoint keeps the session in its @OnOpen, which runs after the handshake answer
        Thread.sleep(500);
        return session;
    }

    /**
     * pairs is read as name, value, name, value, and an odd count throws at pairs[i + 1]. For
     * example, post(url, t, "id", "s1", "content", "hi") sends id=s1&content=hi as a form with
     * token t.
     */
    private String post(String url, String token, String... pairs) {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        headers.set(AppcenterUtil.TOKEN_TITLE, token);
        return rest.postForObject(url, new HttpEntity<>(form, headers), String.class);
    }

    @Test
    void onlineUserIsListedMessagedAndForcedOffLine() throws Exception {
        // The caller's token comes from SignIn, while the window belongs to a second user seeded
        // below, so the off-line step targets a token the test's own calls do not use.
        String admin = SignIn.token(jdbc, rest);
        // a second user whose window is opened and then forced off line
        String name = "ws" + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        SignIn.seedUser(jdbc, name, SignIn.PASSWORD);
        String token = SignIn.loginPc(rest, name, SignIn.PASSWORD).getString("flagId");
        String sid = UUID.randomUUID().toString();
        // The sid is stored against the second user's token for 600 seconds before the socket
        // opens at /user/{sid}. The online list must then report that user's name for this sid.
        redisService.setSeconds("WEBSOCKT_KEY_" + sid, token, 600L);
        WebSocketSession window = open("/user/" + sid);
        try {
            JSONArray online = JSONObject.parseObject(post("/onlineUserController/getOnlieUserList", admin))
                    .getJSONArray("rows");
            // The whole list is scanned for the row whose id is this sid, since other sessions may
            // be listed too.
            JSONObject mine = null;
            for (Object o : online) {
                if (sid.equals(((JSONObject) o).getString("id"))) {
                    mine = (JSONObject) o;
                }
            }
            assertEquals(name, mine.getString("username"), online.toJSONString());

            JSONObject sent = JSONObject.parseObject(post("/onlineUserController/sendUserMsg", admin,
                    "id", sid, "content", "hello " + sid));
            assertTrue(sent.getBooleanValue("success"), sent.toJSONString());
            // The message text must arrive unchanged. If nothing came, poll returns null after 10
            // seconds and the equality fails.
            assertEquals("hello " + sid, received.poll(10, TimeUnit.SECONDS));

            // The off-line call sends a JSON array of sids as the body, using SignIn's headers
            // instead of the form helper.
            HttpHeaders json = SignIn.headers(jdbc, rest);
            JSONObject off = JSONObject.parseObject(rest.postForObject("/onlineUserController/offLineUser",
                    new HttpEntity<>("[\"" + sid + "\"]", json), String.class));
            assertTrue(off.getBooleanValue("success"), off.toJSONString());
            // Going off line must push some non-empty text to the window, and the second user's
            // sign-in key must then be gone from Redis.
            assertFalse(received.poll(10, TimeUnit.SECONDS).isEmpty());
            assertNull(redisService.get("LOGIN_SUCCESS_" + token));
            // a message to a window that is gone fails
            assertFalse(JSONObject.parseObject(post("/onlineUserController/sendUserMsg", admin, "id", sid,
                    "content", "again")).getBooleanValue("success"));
        } finally {
            window.close();
        }
    }

    @Test
    void latestMemorySamplesArePushedToTheMonitorPage() throws Exception {
        // A random application name lets the pushed sample be picked out as this run's.
        String app = "svc-" + UUID.randomUUID().toString().substring(0, 8);
        JSONObject sample = new JSONObject();
        sample.put("applicationName", app);
        sample.put("applicationPort", "9090");
        sample.put("applicationIp", "127.0.0.1");
        sample.put("currentTime", "2031-02-01 10:00:00");
        sample.put("allMemory", "512.00");
        // The sample is saved first through the Mongo monitor endpoint, and that answer is not
        // checked.
        rest.postForObject("/mongo/ramMonitorMongoController/saveRamMonitor",
                new HttpEntity<>(sample, SignIn.headers(jdbc, rest)), String.class);

        // The push body names no page id, yet this monitor page must receive the data.
        WebSocketSession page = open("/monitor/" + UUID.randomUUID());
        try {
            JSONObject pushed = JSONObject.parseObject(rest.postForObject(
                    "/websocket/websocketApi/ramMonitorApiController/sendRamMessage",
                    new HttpEntity<>("[" + sample.toJSONString() + "]", SignIn.headers(jdbc, rest)), String.class));
            assertTrue(pushed.getBooleanValue("success"), pushed.toJSONString());
            // The pushed text is a JSON array whose first element carries applicationName as
            // sysModular and keeps allMemory as sent.
            JSONArray data = JSONArray.parseArray(received.poll(10, TimeUnit.SECONDS));
            assertEquals(app, data.getJSONObject(0).getString("sysModular"));
            assertEquals("512.00", data.getJSONObject(0).getString("allMemory"));
        } finally {
            page.close();
        }
    }

    @Test
    void excelProgressIsPushedToItsPageAndReadBack() throws Exception {
        // The uuid is both the page's socket path and the excelUuid the push names.
        String uuid = UUID.randomUUID().toString();
        WebSocketSession page = open("/excel/" + uuid);
        try {
            JSONObject progress = new JSONObject();
            progress.put("excelUuid", uuid);
            progress.put("content", "row 10 checked");
            progress.put("isEnd", false);
            JSONObject pushed = JSONObject.parseObject(rest.postForObject(
                    "/websocket/websocketApi/excelApiController/pushExcelMessage",
                    new HttpEntity<>(progress.toJSONString(), SignIn.headers(jdbc, rest)), String.class));
            assertTrue(pushed.getBooleanValue("success"), pushed.toJSONString());
            // Only the content string arrives on the socket, not the whole progress object.
            assertEquals("row 10 checked", received.poll(10, TimeUnit.SECONDS));

            // progress of an import whose page is not open is not delivered
            progress.put("excelUuid", uuid + "-closed");
            assertFalse(JSONObject.parseObject(rest.postForObject("/websocket/websocketApi/excelApiController/pushExcelMessage",
                    new HttpEntity<>(progress.toJSONString(), SignIn.headers(jdbc, rest)), String.class)).getBooleanValue("success"));
        } finally {
            page.close();
        }
        // the page polls the progress the import keeps in Redis
        redisService.setHours("GLOBAL_EXCEL_" + uuid, new com.biz.eisp.base.vo.ProgressVo(true, "done", uuid, null), 1L);
        // The poll endpoint must read back the ProgressVo stored under GLOBAL_EXCEL_ plus the uuid
        // for one hour, answering its content and isEnd in obj.
        JSONObject polled = JSONObject.parseObject(rest.postForObject("/websocket/websocketApi/circulateController/circulateMessage/" + uuid,
                new HttpEntity<>(SignIn.headers(jdbc, rest)), String.class));
        assertEquals("done", polled.getJSONObject("obj").getString("content"));
        assertTrue(polled.getJSONObject("obj").getBooleanValue("isEnd"));
    }

    @Test
    void withholdingProgressListIsPushedToItsPage() throws Exception {
        // The sid in the socket path must match the sid field of the push body.
        String sid = UUID.randomUUID().toString();
        WebSocketSession page = open("/withholding/" + sid);
        try {
            // One progress item, with 10 of 40 done and a rate of 25.
            String body = "{\"sid\":\"" + sid + "\",\"list\":[{\"type\":\"budget\",\"total\":40,\"complateNum\":10,\"rate\":25}]}";
            JSONObject pushed = JSONObject.parseObject(rest.postForObject("/websocket/websocketApi/withholdingApiController/pushMessage",
                    new HttpEntity<>(body, SignIn.headers(jdbc, rest)), String.class));
            assertTrue(pushed.getBooleanValue("success"), pushed.toJSONString());
            // The page receives only the list, as a JSON array, without the sid wrapper.
            JSONObject item = JSONArray.parseArray(received.poll(10, TimeUnit.SECONDS)).getJSONObject(0);
            assertEquals("budget", item.getString("type"));
            assertEquals(25, item.getIntValue("rate"));
        } finally {
            page.close();
        }
    }
}
