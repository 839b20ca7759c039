package com.biz.eisp.pay;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.TpmApplicationStarter;
import com.biz.eisp.withholding.util.WithhodingUtil;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.socket.TextMessage;
import org.springframework.web.socket.WebSocketSession;
import org.springframework.web.socket.client.standard.StandardWebSocketClient;
import org.springframework.web.socket.handler.TextWebSocketHandler;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static com.biz.eisp.budget.BudgetPayCalls.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Withholding by query: each type computed on its own thread, its progress pushed to the page's socket. */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class WithholdingTest {

    @LocalServerPort
    private int port;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private RedisTemplate<String, Object> redisTemplate;

    @Test
    void firstRunOfTheMonthComputesFeePoolAndActivityRowsToFullProgress() throws Exception {
        String s = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        jdbc.update("insert into tt_fee_pool_detail (id, pool_detail_code, pay_type, fee_usable_amount) values (?,?,?,?), (?,?,?,?)",
                s + "p1", s + "P1", "10", 120, s + "p2", s + "P2", "10", 80);
        jdbc.update("insert into tt_act_detail (id, act_code, act_detail_code, pay_type, amount) values (?,?,?,?,?), (?,?,?,?,?)",
                s + "d1", s, s + "-1", "10", 300, s + "d2", s, s + "-2", "20", 200);
        // an approved audit writes off 100 of the first detail
        jdbc.update("insert into tt_audit (id, audit_code, bpm_status) values (?,?,'3')", s + "a", s + "A");
        jdbc.update("insert into tt_audit_act_detail (id, audit_code, act_detail_code, audit_amount) values (?,?,?,100)",
                s + "a1", s + "A", s + "-1");
        redisTemplate.delete(WithhodingUtil.getRedisKey());
        BlockingQueue<String> pushed = new LinkedBlockingQueue<>();
        WebSocketSession page = new StandardWebSocketClient().doHandshake(new TextWebSocketHandler() {
            @Override
            protected void handleTextMessage(WebSocketSession session, TextMessage message) {
                pushed.add(message.getPayload());
            }
        }, "ws://localhost:" + port + "/withholding/withholding").get(10, TimeUnit.SECONDS);
        Thread.sleep(500);
        try {
            JSONObject started = json(rest, jdbc, "/withholding/withholdingByParam", Map.of("types", List.of("CostPool", "ApplyNoExamine", "PartExamineNobooks"),
                    "manualIgnoreFlag", 0, "updatedIgnoreFlag", 0, "deleteFlag", 0));
            assertTrue(started.getBooleanValue("success"), started.toJSONString());
            assertTrue(started.getJSONArray("list").isEmpty(), "none was running: " + started);
            for (String progress = ""; !progress.contains("CostPool:1:100,") || !progress.contains("ApplyNoExamine:1:100,")
                    || !progress.contains("PartExamineNobooks:1:100,"); ) {
                String message = pushed.poll(60, TimeUnit.SECONDS);
                assertNotNull(message, "progress stopped at " + progress);
                progress = "";
                for (Object o : JSONArray.parseArray(message)) {
                    JSONObject type = (JSONObject) o;
                    progress += type.getString("type") + ":" + type.get("complateFlag") + ":" + type.get("rate") + ",";
                }
            }
        } finally {
            page.close();
        }
        for (Object[] row : new Object[][] {{"CostPool", s + "P1", 120}, {"CostPool", s + "P2", 80},
                {"ApplyNoExamine", s + "-1", 300}, {"ApplyNoExamine", s + "-2", 200}, {"PartExamineNobooks", s + "-1", 200}}) {
            assertEquals(0, new BigDecimal(row[2].toString()).compareTo(jdbc.queryForObject("select final_amount from tt_withholding"
                    + " where type = ? and ? in (pool_detail_code, act_detail_code)", BigDecimal.class, row[0], row[1])), row[1].toString());
        }
    }
}
